/*
 * A shared no-argument callback whose invocation has no effect at all.
 */
package app.bank

object NoOpActionOne : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
