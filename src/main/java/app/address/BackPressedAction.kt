/*
 * Click handler that sends a view tap to the hosting activity's back handling.
 */
package app.address

import android.view.View

class BackPressedAction(val fragment: CnicPersonalInfoFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.requireActivity().onBackPressed()
    }
}
