/*
 * Finishes the activity that hosts the given payment detail fragment when invoked.
 */
package app.card.ui

import app.util.ViewUtils

class ActivityRequireLambda(val fragment: PaymentDetailFragment) : Function0<Unit>{

    override fun invoke() {

        val activity = fragment.requireActivity()
        activity.finish()
    }
}
