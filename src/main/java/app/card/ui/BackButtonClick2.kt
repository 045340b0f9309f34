/*
 * Click handler that hands a back tap to the hosting activity.
 */
package app.card.ui

import android.view.View

class BackButtonClick2(private val fragment: ForgotPinFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requireActivity().onBackPressed()
    }
}
