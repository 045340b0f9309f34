/*
 * A no-argument action that does nothing when invoked.
 */
package app.ui

object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
