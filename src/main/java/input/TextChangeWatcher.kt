package input

import android.text.Editable
import android.text.TextWatcher
import app.util2.TextChangeCallback

/** Passes the field's text to the callback after every change. */
class TextChangeWatcher(private val callback: TextChangeCallback) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        callback.onTextChanged(s?.toString() ?: "")
    }
}
