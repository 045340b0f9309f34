/*
 * Calls ViewUtils.goBack on the review fragment's hosting activity whenever invoked.
 */
package app.ui.utility

import app.util.ViewUtils

class ReviewNavigationAction(private val listener: UtilityPaymentReviewFragment) : Function0<Unit> {
    override fun invoke() {
        ViewUtils.goBack(listener.requireActivity())
    }
}
