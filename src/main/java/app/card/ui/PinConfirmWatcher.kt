/*
 * Watches one PIN field of CardChangePinFragment. After each edit it re-checks all three fields to
 * enable Save, and it hides the keyboard once this field holds four characters.
 */
package app.card.ui

import android.text.Editable
import android.text.TextWatcher

class PinConfirmWatcher(val fragment: CardChangePinFragment) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

        val newPinValid = s.toString()
        fragment.binding.saveButton.isEnabled = fragment.isPinFormComplete

        if (newPinValid.length == 4){
           fragment.hideKeyboard()
        }
    }
}
