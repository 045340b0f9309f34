/*
 * Watches a card number field after each edit, switching the field's end icon between verified and
 * disabled and then recomputing the Next button from ForgotPinFragment.isFormValid.
 */
package app.card.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.pelrevia.digitt.R

class CardNumberTextWatcher(
    private val fragment: ForgotPinFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        try {
            // Exactly 16 characters counts as complete; 15 or 17 both show the disabled icon.
            if (editable.toString().length == 16) {
                fragment.binding.cardNumberLayout.endIconDrawable =
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_verified
                    )
                fragment.hideKeyboard()
            } else
                fragment.binding.cardNumberLayout.endIconDrawable =
                    ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_verified_disabled
                    )
            // Recomputed on every edit, so Next also reflects the expiry and CNIC fields.
            fragment.binding.btnNext.isEnabled = ForgotPinFragment.isFormValid(fragment)
        } catch (e: Exception) {
            // Failures while updating views are only printed, so an edit here does not crash the
            // screen.
            e.printStackTrace()
        }
    }
}
