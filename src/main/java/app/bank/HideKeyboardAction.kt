package app.bank

import app.util.ViewUtils

/**
 * Function object that hides the keyboard for the given fragment's activity.
 */
class HideKeyboardAction(val fragment: IbftTitleFragment) : () -> Unit {
    override fun invoke() {
        ViewUtils.hideKeyboard(fragment.requireActivity())
    }
}
