package app.card.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.pelrevia.digitt.R

/**
 * This is a TextWatcher class that listens for changes to the text of the phoneInput view.
 */
class CardNumberWatcher(val fragment: ForgotPinFragment)  : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        try {
            // The phoneInput is considered valid if its length is equal to 13.
            val isValid = editable.toString().length == 13
            if (isValid) {
                fragment.binding.phoneLayout.endIconDrawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_verified)
                // Hiding the keyboard runs on every edit that leaves exactly 13 characters.
                fragment.hideKeyboard()
            } else {
                fragment.binding.phoneLayout.endIconDrawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_verified_disabled)
            }

            // The saveButton is enabled if the form is valid.
            fragment.binding.saveButton.isEnabled = fragment. getIsFormValid()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
