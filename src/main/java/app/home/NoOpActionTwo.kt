/*
 * Stateless singleton callback that does nothing when invoked.
 */
package app.home

internal object NoOpActionTwo: () -> Unit {
    override fun invoke() {
    }
}
