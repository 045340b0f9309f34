/*
 * When a city is picked, hides the keyboard, puts its name in the input and stores its id.
 */
package app.card.ui

import com.pelrevia.digitt.model.dao.City

class CitySelectionHandler(private val fragment: CityPickerFragment) : (City) -> Unit {

    override fun invoke(city: City) {
        fragment.hideKeyboard()
        fragment.binding.pinInput.setText(city.name)
        fragment.cityId = city.id
    }
}
