/*
 * A callback that hides the soft keyboard of the fragment's host activity.
 */
package app.topup

import app.util.ViewUtils

class ObserveAction(private val fragment: TopUpFragment) : Function0<Unit> {
    override fun invoke() {
        ViewUtils.hideKeyboard(fragment.requireActivity())
    }
}
