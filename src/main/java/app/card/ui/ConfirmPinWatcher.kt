/*
 * Moves focus to the confirm-PIN field once the watched text reaches four characters, and enables
 * the confirm button only while both the watched text and the confirm field hold four.
 */
package app.card.ui

import android.text.Editable
import android.text.TextWatcher

class ConfirmPinWatcher(private val fragment: SetCardPinFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        val pin = editable.toString()
        if (pin.length == 4) {
            fragment.binding.confirmPinInput.requestFocus()
        }
        val binding = fragment.binding
        val confirmPin = binding.confirmPinInput.text.toString()
        // Example: '1234' with a confirm value of '12' keeps the button disabled.
        binding.confirmButton.isEnabled = confirmPin.length == 4 && pin.length == 4
    }
}
