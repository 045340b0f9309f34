/*
 * A click handler for the mobile-number field. It hides the keyboard, logs the wallet-input event
 * and passes the typed number to handleWalletStatus.
 */
package app.sendmoney

import android.view.View

class NumberInputClick(
    private val fragment: DigittSendMoneyFragment
) : (View) -> Unit {

    override fun invoke(p1: View) {
        fragment.hideKeyboard()
        val params: HashMap<String, Boolean> = HashMap<String, Boolean>().also {
            it.put("Number Input", true)
        }

        fragment.logEvent("P2P Transfer - Wallet Input")
        fragment.handleWalletStatus(fragment.binding.etMobileNumber.text.toString())
    }
}
