/*
 * Reacts to edits of the field in binding.layoutFirst. After each edit it switches that field's
 * end icon between enabled and disabled date drawables, reports a filled field to the fragment,
 * and recomputes submit from the whole form.
 */
package app.address

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.pelrevia.digitt.R

class DateTextWatcher2(val fragment: CnicPersonalInfoFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        try {
            // Only an empty string picks the disabled icon; whitespace counts as filled, and
            // onFieldFilled runs on every non-empty edit, not only the first.
            if (s.toString().isNotEmpty()) {
                fragment.binding.layoutFirst.endIconDrawable =
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_date_enabled)
                fragment.onFieldFilled()
            } else {
                fragment.binding.layoutFirst.endIconDrawable =
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_date_disabled)
            }
            fragment.binding.btnSubmit.isEnabled = CnicPersonalInfoFragment.isFormFilled(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
