/*
 * A singleton zero-argument callback whose invocation does nothing at all.
 */
package app.topup

object NoOpActionOne : Function0<Unit> {
    override fun invoke() { }
}
