/*
 * Stateless singleton callback that does nothing when invoked.
 */
package app.home

internal object NoOpActionSix: () -> Unit {
    override fun invoke() {
    }
}
