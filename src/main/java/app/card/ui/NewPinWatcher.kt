/*
 * Hides the keyboard once the watched text reaches four characters and enables the confirm button
 * only while both it and pinInput hold four characters.
 */
package app.card.ui

import android.text.Editable
import android.text.TextWatcher

class NewPinWatcher(private val fragment: SetCardPinFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        val pin = editable.toString()
        if (pin.length == 4) {
            fragment.hideKeyboard()
        }
        val binding = fragment.binding
        val newPin = binding.pinInput.text.toString()
        // Example: '1234' in both enables the button; a shorter value in either disables it.
        binding.confirmButton.isEnabled =
            newPin.length == 4 && pin.length == 4
    }
}
