/*
 * Opens the dialer prefilled with the localized support number, built as a tel: URI for
 * ACTION_DIAL.
 */
package app.card.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

class DialSupportClick(
    private val fragment: CardActivateFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.apply {
            val dialNum = viewModel.getLocalizedString("aft_dial_num")
            val phone = "tel:$dialNum"
            val i = Intent(Intent.ACTION_DIAL)
            i.data = Uri.parse(phone)
            try {
                startActivity(i)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
