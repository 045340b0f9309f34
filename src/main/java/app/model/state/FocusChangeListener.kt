package app.model.state

/**
 * Told by [ThousandsTextWatcher] after each edit whether the amount field holds text; the screens
 * use it to switch the field's end icon and re-validate.
 */
fun interface FocusChangeListener {
    fun onFocusChanged(hasFocus: Boolean)
}
