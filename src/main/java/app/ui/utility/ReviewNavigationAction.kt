package app.ui.utility

import app.extensions.ViewUtils

/**
 * Back action for the review screen; requireActivity throws if the fragment is no longer attached.
 */
class ReviewNavigationAction(private val listener: UtilityPaymentReviewFragment) : Function0<Unit> {
    override fun invoke() {
        ViewUtils.navigateBack(listener.requireActivity())
    }
}
