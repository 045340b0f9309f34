/*
 * Handles the confirm tap on the set-PIN screen: matching PIN entries are sent through
 * MainViewModel.searchDefault, while a mismatch resets both fields and shows a localized alert.
 */
package app.card.ui

import android.view.View
import app.model.state.DialogUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

class ConfirmPinClick(private val fragment: SetCardPinFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.hideKeyboard()
        val binding = fragment.binding
        if (binding.pinInput.text.toString() == binding.confirmPinInput.text.toString()) {
            val params = HashMap<String, String>()
            params["cardNumber"] = fragment.cardNumber
            params["cardPin"] = binding.confirmPinInput.text.toString()
            params["currentPin"] = ""
            params["relationshipId"] = fragment.cardRelationshipId
            // Passed as request type 46, with the card number and relationship id held by the
            // fragment and an empty currentPin.
            MainViewModel.searchDefault(fragment.getViewModel(), 46, params, fragment.requireActivity())
        } else {
            // Both fields are cleared and focus returns to the first, so entry restarts from the
            // beginning.
            binding.pinInput.setText("")
            binding.confirmPinInput.setText("")
            binding.pinInput.requestFocus()
            DialogUtils.showAlert(
                fragment.requireContext(),
                fragment.getViewModel().getLocalizedString("pin_mismatched"),
                R.drawable.ic_dialog_error
            )
        }
    }
}
