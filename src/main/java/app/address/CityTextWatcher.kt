/*
 * Shows the verified or the disabled verified end icon on the city field by whether it holds text,
 * then recomputes submit enablement through isFormValid.
 */
package app.address

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.pelrevia.digitt.R

/* ---------------------- CityTextWatcher ---------------------- */
class CityTextWatcher(private val host: AddressInfoFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * City text is set by the dialog pick in onClick, so this runs on each selection; errors such
     * as requireContext after detaching are printed and ignored.
     */
    override fun afterTextChanged(s: Editable?) {
        try {
            if (s.toString().isNotEmpty()) {
                host.binding.cityLayout.endIconDrawable =
                    ContextCompat.getDrawable(host.requireContext(), R.drawable.ic_verified)
            } else {
                host.binding.cityLayout.endIconDrawable =
                    ContextCompat.getDrawable(host.requireContext(), R.drawable.ic_verified_disabled)
            }
            host.binding.submitButton.isEnabled = host.isFormValid()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
