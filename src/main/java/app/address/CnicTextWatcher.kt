/*
 * Watches the CNIC field on `EnterCnicFragment`. After each edit it shows the verified icon and
 * closes the keyboard when the text is exactly 13 characters long, and shows the disabled icon
 * otherwise. It then refreshes the action button from `isFormComplete`.
 */
package app.address

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.pelrevia.digitt.R

class CnicTextWatcher(private val fragment: EnterCnicFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        try {
            // A complete CNIC has 13 digits
            if (s.toString().length == 13) {
                fragment.binding.mobileLayout.endIconDrawable = ContextCompat.getDrawable(
                    fragment.requireContext(), R.drawable.ic_verified
                )
                fragment.hideKeyboard()
            } else {
                fragment.binding.mobileLayout.endIconDrawable = ContextCompat.getDrawable(
                    fragment.requireContext(), R.drawable.ic_verified_disabled
                )
            }
            // Runs after every edit, so deleting a character can disable the button again.
            fragment.binding.actionButton.isEnabled = EnterCnicFragment.isFormComplete(fragment)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
