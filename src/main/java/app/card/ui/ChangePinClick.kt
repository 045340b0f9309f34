/*
 * Handles the change-PIN click on CardActivateFragment: it logs the card status and lock state to
 * analytics, then opens the PIN change screen for an unlocked card or shows a blocked alert for a
 * locked one. The card number and relationship id in the bundle come from cardData.card and are
 * null when there is no card.
 */
package app.card.ui

import android.os.Bundle
import android.view.View
import app.model.state.DialogUtils
import com.pelrevia.digitt.R
import app.util.ViewUtils

class ChangePinClick(
    private val fragment: CardActivateFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.apply {
            val data = HashMap<String, Any>()
            data["Card Status"] = cardData.status.toString()
            data["Card Blocked"] = if (isLocked) "Card Warm Blocked" else "Card Warm UnBlocked"
            data["Click on Change Card PIN"] = true
            trackScreen("Change Debit Card PIN", data)
            // isLocked is read from the fragment; true stops the flow at the alert.
            if (!isLocked) {
                val changePIN = CardChangePinFragment()
                val bundle = Bundle()
                bundle.putString("cardNumber", cardData.card?.cardNumberNumeric)
                bundle.putString("cardRelationshipId", cardData.card?.cardRelationshipId)
                changePIN.arguments = bundle
                ViewUtils.addFragment(requireActivity(), changePIN, true)
            } else {
                DialogUtils.showIconAlert(
                    R.drawable.ic_dialog_alert,
                    requireContext(),
                    viewModel.getLocalizedString("card_is_temporarily_blocked"),
                    viewModel.getLocalizedString("alert")
                )
            }
        }
    }
}
