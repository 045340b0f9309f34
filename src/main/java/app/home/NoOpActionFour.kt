/*
 * Stateless singleton callback that does nothing when invoked.
 */
package app.home

internal object NoOpActionFour: () -> Unit {
    override fun invoke() {
    }
}
