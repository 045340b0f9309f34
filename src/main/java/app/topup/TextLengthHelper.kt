package app.topup

import android.widget.EditText

/**
 * Length of an input field's text; an empty or missing text counts as 0.
 */
object TextLengthHelper {
    @JvmStatic
    fun textLength(editText: EditText): Int = editText.text?.length ?: 0
}

/** Extension form of [TextLengthHelper.textLength]. */
fun EditText.getTextLength(): Int = TextLengthHelper.textLength(this)
