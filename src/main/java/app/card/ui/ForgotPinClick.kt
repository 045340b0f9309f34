/*
 * Handles the forgot-PIN click on CardActivateFragment, following the change-PIN flow: it logs
 * card status and lock state, then opens ForgotPinFragment with the card number and relationship
 * id when the card is unlocked.
 */
package app.card.ui

import android.os.Bundle
import android.view.View
import app.model.state.DialogUtils
import com.pelrevia.digitt.R
import app.util.ViewUtils

class ForgotPinClick(
    private val fragment: CardActivateFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.apply {
            val data = HashMap<String, Any>()
            data["Card Status"] = cardData.status.toString()
            data["Card Blocked"] = if (isLocked) "Card Warm Blocked" else "Card Warm UnBlocked"
            data["Click on Forgot Card PIN"] = true
            trackScreen("Forgot Debit Card PIN", data)
            // A locked card never reaches the PIN screen.
            if (!isLocked) {
                val forgotPin = ForgotPinFragment()
                val bundle = Bundle()
                bundle.putString("cardNumber", cardData.card?.cardNumberNumeric)
                bundle.putString("cardRelationshipId", cardData.card?.cardRelationshipId)
                forgotPin.arguments = bundle
                ViewUtils.addFragment(requireActivity(), forgotPin, true)
            } else {
                // Alert texts here come from Android string resources through getString, not from
                // the view model's localized strings used by the change-PIN click.
                DialogUtils.showIconAlert(
                    R.drawable.ic_dialog_alert,
                    requireContext(),
                    getString(R.string.card_is_temporarily_blocked),
                    getString(R.string.alert)
                )
            }
        }
    }
}
