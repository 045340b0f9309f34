/*
 * Handles the activate-card click on CardActivateFragment: logs the card status to analytics, then
 * either shows a wait alert or opens card verification. apply runs the body in the fragment's
 * scope, so cardData, viewModel and trackScreen are the fragment's members.
 */
package app.card.ui

import android.os.Bundle
import android.view.View
import app.model.state.DialogUtils
import com.pelrevia.digitt.R
import app.util.ViewUtils

class ActivateCardClick(
    private val fragment: CardActivateFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.apply {
            val data = HashMap<String, Any>()
            data["Card Status"] = cardData.status.toString()
            data["Click on Activate Card"] = true
            trackScreen("Debit Card Activation Screen", data)
            // Only the exact status "not_produced" blocks activation; any other value, null
            // included, opens verification.
            if (cardData.status == "not_produced") {
                DialogUtils.showAlert(
                    requireContext(),
                    viewModel.getLocalizedString("card_activate_wait_txt"),
                    R.drawable.ic_dialog_alert
                )
            } else {
                val cardVerify = CardVerifyFragment()
                val bundle = Bundle()
                bundle.putString("cardNumber", cardData.card?.cardNumberNumeric)
                bundle.putString("cardRelationshipId", cardData.card?.cardRelationshipId)
                cardVerify.arguments = bundle
                ViewUtils.addFragment(requireActivity(), cardVerify, true)
            }
        }
    }
}
