package app.card.ui

import com.pelrevia.digitt.model.dao.City

class CitySelectedCallback(private val owner: CardOrderInfoFragment) : (City) -> Unit {
    override fun invoke(city: City) {
        // Clears the previous selection before the new city's name, id and province id are stored.
        owner.clearSelection()
        owner.binding.cityNameText.text = city.name
        owner.selectedCityId = city.id
        owner.selectedProviceId = city.provinceId
        // Submit follows the form (address and city given), as after typing the address.
        owner.binding.submitButton.isEnabled = owner.isInputValid()
    }
}
