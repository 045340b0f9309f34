/*
 * A zero-argument callback that hides the soft keyboard for the fragment's activity.
 */
package app.sendmoney

import app.util.ViewUtils

class ActivityAction(
    private val fragment: TitleFetchFragment
) : () -> Unit {

    override fun invoke() {
        ViewUtils.hideKeyboard(fragment.requireActivity())
    }

}
