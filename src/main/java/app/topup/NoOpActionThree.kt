/*
 * A singleton zero-argument callback whose invocation does nothing at all.
 */
package app.topup

object NoOpActionThree : Function0<Unit> {
    override fun invoke() { }
}
