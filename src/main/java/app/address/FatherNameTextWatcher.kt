/*
 * Watches the father or husband name field on `CnicPersonalInfoFragment`. Any non-empty text sets
 * the verified icon on `layoutSecond`, and empty text sets the disabled one. Submit is then
 * enabled or disabled through `isFormFilled`.
 */
package app.address

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.pelrevia.digitt.R

class FatherNameTextWatcher(private val fragment: CnicPersonalInfoFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        try {
            // The length here is untrimmed, so " " shows the verified icon, while `isFormFilled`
            // trims it and keeps submit disabled.
            if (s.toString().length > 0) {
                fragment.binding.layoutSecond.endIconDrawable = ContextCompat.getDrawable(
                    fragment.requireContext(), R.drawable.ic_verified
                )
            } else {
                fragment.binding.layoutSecond.endIconDrawable = ContextCompat.getDrawable(
                    fragment.requireContext(), R.drawable.ic_verified_disabled
                )
            }
            // Re-evaluated on every edit because any of the five fields can decide the result.
            fragment.binding.btnSubmit.isEnabled =
                CnicPersonalInfoFragment.isFormFilled(fragment)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
