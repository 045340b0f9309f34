/*
 * A no-argument callback that opens wallet registration on its BankTransferFragment.
 */
package app.bank

class ClearDetailAction(val detailFragment: BankTransferFragment) : () -> Unit {
    override fun invoke() {
        detailFragment.openWalletRegistration()
    }
}
