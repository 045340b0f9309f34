/*
 * Enables the bottom sheet's action button only while its text is non-empty. A null editable
 * becomes "null", which enables it.
 */
package app.ui3

import android.text.Editable
import android.text.TextWatcher

class NickNameTextWatcher(private val fragment: NickNameBottomSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        fragment.binding.actionButton.isEnabled=text.isNotEmpty()
    }

}
