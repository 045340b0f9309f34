package app.util2

/** Receives the field's text after each change. */
fun interface TextChangeCallback {
    fun onTextChanged(text: String)
}
