/*
 * Mirrors the city watcher for the province field: a non-empty value shows the verified icon, an
 * empty one the disabled icon, and the submit button is re-evaluated.
 */
package app.address

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.pelrevia.digitt.R

/* ---------------------- ProvinceTextWatcher ---------------------- */
class ProvinceTextWatcher(private val host: AddressInfoFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * The dialog writes province right after city, so on a first pick isFormValid sees both filled
     * only in this second callback; exceptions are printed and the icon may stay unchanged.
     */
    override fun afterTextChanged(s: Editable?) {
        try {
            if (s.toString().isNotEmpty()) {
                host.binding.provinceLayout.endIconDrawable =
                    ContextCompat.getDrawable(host.requireContext(), R.drawable.ic_verified)
            } else {
                host.binding.provinceLayout.endIconDrawable =
                    ContextCompat.getDrawable(host.requireContext(), R.drawable.ic_verified_disabled)
            }
            host.binding.submitButton.isEnabled = host.isFormValid()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
