package app.util.text

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/**
 * Calls [callback] with the field's text after every change.
 */
fun EditText.addTextChangeCallback(callback: (CharSequence) -> Unit) {
    doAfterTextChanged { callback(it ?: "") }
}
