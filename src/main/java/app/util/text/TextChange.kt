package app.util.text

import android.widget.EditText
import app.util2.TextChangeCallback
import input.TextChangeWatcher

/** Calls the callback with the field's text after every change. */
fun EditText.addTextChangeCallback(callback: TextChangeCallback) {
    addTextChangedListener(TextChangeWatcher(callback))
}
