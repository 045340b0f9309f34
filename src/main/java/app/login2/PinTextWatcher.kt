/*
 * Watches the PIN field and, once it holds exactly five characters, hides the keyboard and submits
 * the field's text through the fragment's submitPin, so no button press is needed.
 */
package app.login2

import android.text.Editable
import android.text.TextWatcher
import app.util.ViewUtils.hideKeyboard

class PinTextWatcher(private val loginPinFragment: LoginPinFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val editable = s.toString()
        // Other lengths do nothing.
        if (editable.length == 5) {
            hideKeyboard(loginPinFragment.requireActivity())
            loginPinFragment.submitPin(loginPinFragment.binding.pintEntryView.text.toString())
            loginPinFragment.binding.btnSubmit.isEnabled = (editable.length == 5)
        }
    }
}
