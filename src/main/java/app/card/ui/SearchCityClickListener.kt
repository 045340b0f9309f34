/*
 * Opens a search dialog over AppState.cities with a localized title and hint. The picked city goes
 * to CitySelectedCallback, which fills the owner's city fields and updates the submit button.
 */
package app.card.ui

import android.view.View
import app.model.state.AppState
import app.model.state.DialogUtils

class SearchCityClickListener(private val owner: CardOrderInfoFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        DialogUtils.showSearchDialog(
            context = owner.requireContext(),
            items = AppState.cities,
            title = owner.getMainViewModel().getLocalizedString("search_city"),
            searchHint = owner.getMainViewModel().getLocalizedString("search"),
            onItemSelected = CitySelectedCallback(owner)
        )
    }
}
