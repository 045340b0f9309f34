package app.sheet

import android.text.Editable
import android.text.TextWatcher
import app.binding2.SimpleFormBinding

/** Enables the address form's continue button only while the field holds text. */
class ButtonEnableWatcher(private val sheet: ProfileEditSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        (sheet.binding as SimpleFormBinding).continueButton.isEnabled = !s.isNullOrEmpty()
    }
}
