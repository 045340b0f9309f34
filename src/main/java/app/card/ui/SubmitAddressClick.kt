/*
 * Gathers the address form, selected city and stored CNIC into a map and submits it through the
 * main view model's searchDefault.
 */
package app.card.ui

import android.view.View
import app.model.state.AppState
import com.pelrevia.digitt.viewmodel.MainViewModel

class SubmitAddressClick(
    private val host: CardOrderInfoFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val data = HashMap<String, Any>()
        data["address"] = host.binding.address.text.toString()
        // City id comes from the host's selection, city_name from the field's displayed text.
        data["city"] = host.selectedCityId
        data["city_name"] = host.binding.city.text.toString()
        data["landmark"] = host.binding.landmark.text.toString()
        data["cnic"] = AppState.cnic

        // 43 is the request type sent to the view model for this address submission
        host.mainViewModel.searchDefault(
            43,
            data,
            host.requireActivity()
        )
    }
}
