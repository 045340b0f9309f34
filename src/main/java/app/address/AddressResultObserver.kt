package app.address

import android.view.View
import androidx.lifecycle.Observer
import app.model.state.AppState
import app.model.state.DialogUtils
import app.model.state.Resource
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.City
import com.pelrevia.digitt.view.activity.WalletRegistrationActivity
import com.google.gson.Gson

/** Result of the address step (type 62), moved here from the R8 lambda group CallbackDispatcher. */
class AddressResultObserver(val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val fragment = target as AddressInfoFragment
        val state = value as Resource<*>
        // The progress bar is hidden on Error, and on Success after the try block, so it still
        // hides when parsing throws.
        if (state is Resource.Loading<*>) {
            fragment.binding.root.findViewById<View>(R.id.pbProgress)!!.visibility = View.VISIBLE
        } else if (state is Resource.Error<*>) {
            val properties = HashMap<String, Any>()
            properties["Reason"] = state.message.toString()
            fragment.trackEvent("Wallet Registration - SafeWatch Screening", properties, "Failed")
            fragment.binding.root.findViewById<View>(R.id.pbProgress)!!.visibility = View.GONE
            DialogUtils.showAlert(fragment.requireContext(), state.message.toString(), R.drawable.ic_dialog_error)
        } else if (state is Resource.Success<*>) {
            try {
                val response = state.data
                if (response != null) {
                    fragment.trackEvent("Wallet Registration - SafeWatch Screening")
                    if (response.data != null) {
                        // This throws if the payload is not a JSON object. The catch below only
                        // prints the error, so the screen stays put.
                        val jsonObject = Gson().toJsonTree(response.data).asJsonObject
                        // "cities" is checked before "onboarding_step". A payload with neither key
                        // moves on to CnicPhotoFragment. A null payload navigates nowhere.
                        if (jsonObject.has("cities")) {
                            val citiesJson = jsonObject["cities"].asJsonArray.toString()
                            val cities = Gson().fromJson<List<City>>(citiesJson, CityListType().type)
                            AppState.cities = cities
                        } else if (jsonObject.has("onboarding_step")) {
                            val activity = fragment.requireActivity() as WalletRegistrationActivity
                            val step = jsonObject["onboarding_step"].asInt
                            activity.showFragment(fragment.viewModel.createStrategy(step), true)
                        } else {
                            (fragment.requireActivity() as WalletRegistrationActivity).showFragment(CnicPhotoFragment(), true)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fragment.binding.root.findViewById<View>(R.id.pbProgress)!!.visibility = View.GONE
        }
    }
}
