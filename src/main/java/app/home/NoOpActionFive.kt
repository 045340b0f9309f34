/*
 * Stateless singleton callback that does nothing when invoked.
 */
package app.home

internal object NoOpActionFive: () -> Unit {
    override fun invoke() {
    }
}
