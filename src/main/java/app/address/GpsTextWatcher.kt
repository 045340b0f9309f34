/*
 * Mirrors the date watcher for the field in binding.layoutFifth, using GPS drawables. Each edit
 * sets the end icon by emptiness, notifies the fragment when text is present, and re-evaluates
 * submit from the whole form.
 */
package app.address

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.pelrevia.digitt.R

class GpsTextWatcher(val fragment: CnicPersonalInfoFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        try {
            // Any non-empty text, including spaces, counts as filled and calls onFieldFilled again
            // on every such edit.
            if (s.toString().isNotEmpty()) {
                fragment.binding.layoutFifth.endIconDrawable =
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_gps_enabled)
                fragment.onFieldFilled()
            } else {
                fragment.binding.layoutFifth.endIconDrawable =
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_gps_disabled)
            }
            // Runs for empty text too, so clearing this field can disable submit.
            fragment.binding.btnSubmit.isEnabled = CnicPersonalInfoFragment.isFormFilled(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
