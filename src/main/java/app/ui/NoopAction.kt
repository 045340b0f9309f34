/*
 * A no-argument action whose invoke does nothing.
 */
package app.ui

object NoopAction : () -> Unit {
    override fun invoke() {}
}
