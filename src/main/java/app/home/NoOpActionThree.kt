/*
 * Stateless singleton callback that does nothing when invoked.
 */
package app.home

internal object NoOpActionThree: () -> Unit {
    override fun invoke() {
    }
}
