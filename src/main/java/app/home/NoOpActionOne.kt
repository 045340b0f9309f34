/*
 * Stateless singleton callback that does nothing when invoked.
 */
package app.home

internal object NoOpActionOne: () -> Unit {
    override fun invoke() {
    }
}
