/*
 * A callback that forwards its invocation to the target fragment's openWalletRegistration.
 */
package app.topup

class RefreshAction(private val target: PrepaidTopUpFragment) : Function0<Unit> {
    override fun invoke() {
        target.openWalletRegistration()
    }
}
