/*
 * Click handler that routes any view click to the activity's back press.
 */
package app.ui.utility

import android.view.View

class BillerBackClickListener(private val fragment: UtilityBillFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.requireActivity().onBackPressed()
    }
}
