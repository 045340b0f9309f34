/*
 * Keeps the expiry field in MM/yy shape while typing, then updates its end icon and the Next
 * button. Each pass strips a trailing slash, inserts one where needed and checks validity through
 * the fragment; edits made to the Editable here run the watcher again.
 */
package app.card.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.pelrevia.digitt.R

class ExpiryTextWatcher(
    private val fragment: ForgotPinFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {

        // At lengths 3, 6 and so on a trailing slash is removed, so deleting the digit from '12/3'
        // leaves '12' rather than '12/'.
        if (editable!!.isNotEmpty() && editable.length % 3 == 0) {
            val c = editable[editable.length - 1]
            if ('/' == c) {
                editable.delete(editable.length - 1, editable.length)
            }
        }
        // Insert the month/year separator after two digits
        if (editable.isNotEmpty() && editable.length % 3 == 0) {
            val c = editable[editable.length - 1]
            // Example: typing a third digit turns '123' into '12/3'.
            if (Character.isDigit(c) && TextUtils.split(editable.toString(), "/").size <= 2) {
                editable.insert(editable.length - 1, "/")
            }
        }
        // Only a five-character value that isExpiryValid accepts gets the verified icon and hides
        // the keyboard.
        if (editable.length == 5 && fragment.isExpiryValid()) {
            fragment.binding.expiryLayout.endIconDrawable =
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_verified
                )
            fragment.hideKeyboard()
        } else
            fragment.binding.expiryLayout.endIconDrawable =
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_verified_disabled
                )
        fragment.binding.btnNext.isEnabled = ForgotPinFragment.isFormValid(fragment)
    }
}
