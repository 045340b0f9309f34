/*
 * Sends a click on the city picker to the activity's back handling.
 */
package app.card.ui

import android.view.View

class BackPressedClick(
    private val screen: CityPickerFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        screen.requireActivity().onBackPressed()
    }
}
