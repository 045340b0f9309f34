/*
 * Click handler that puts the fragment's mother and city values into a map and passes them, with
 * code 48, to the view model's searchDefault.
 */
package app.card.ui

import android.view.View

class SubmitClickListener(private val fragment: CityPickerFragment) : (View) -> Unit {
    override operator fun invoke(view: View) {
        val map = HashMap<String, Any?>()
        map["mother"] = fragment.mother
        map["city"] = fragment.city
        fragment.viewModel.searchDefault(48, map, fragment.requireActivity())
    }
}
