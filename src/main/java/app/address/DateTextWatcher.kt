/*
 * Watches the date field on `EnterCnicFragment`. Any non-empty text shows the enabled date icon
 * and closes the keyboard, while empty text shows the disabled icon. The action button is then
 * recomputed from `isFormComplete`.
 */
package app.address

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.pelrevia.digitt.R

class DateTextWatcher(private val fragment: EnterCnicFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        try {
            // Length alone decides the icon; the text is not checked as a date.
            if (s.toString().length > 0) {
                fragment.binding.amountLayout.endIconDrawable = ContextCompat.getDrawable(
                    fragment.requireContext(), R.drawable.ic_date_enabled
                )
                fragment.hideKeyboard()
            } else {
                fragment.binding.amountLayout.endIconDrawable = ContextCompat.getDrawable(
                    fragment.requireContext(), R.drawable.ic_date_disabled
                )
            }
            // Any exception in this block is printed and leaves the icon and button as they were.
            fragment.binding.actionButton.isEnabled = EnterCnicFragment.isFormComplete(fragment)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
