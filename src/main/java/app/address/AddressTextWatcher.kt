/*
 * Swaps the address field's end icon between the enabled and disabled GPS drawables by whether the
 * field holds any text, and after every edit recomputes whether submit is enabled.
 */
package app.address

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.pelrevia.digitt.R

/* ---------------------- AddressTextWatcher ---------------------- */
class AddressTextWatcher(private val host: AddressInfoFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Also fires for setText from the location lookup; any text, even spaces, picks the enabled
     * icon, while isFormValid trims first. Exceptions are only printed.
     */
    override fun afterTextChanged(s: Editable?) {
        try {
            if (s.toString().isNotEmpty()) {
                host.binding.addressLayout.endIconDrawable =
                    ContextCompat.getDrawable(host.requireContext(), R.drawable.ic_gps_enabled)
            } else {
                host.binding.addressLayout.endIconDrawable =
                    ContextCompat.getDrawable(host.requireContext(), R.drawable.ic_gps_disabled)
            }
            host.binding.submitButton.isEnabled = host.isFormValid()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
