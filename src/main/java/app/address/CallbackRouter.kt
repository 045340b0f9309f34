/*
 * Routes several callback interfaces to one target object, and each method casts that target to
 * the type it needs. Activity results go to the live-photo fragment, LiveData changes go to the
 * personal-info fragment, and the remaining two calls go to a selection holder and a listener
 * registry. Each method casts on its own, so an instance only works for the methods whose expected
 * type its target really has; any other call throws ClassCastException. On the observer path, a
 * Resource becomes progress-bar, analytics and dialog updates, and on success it either stores a
 * city list or picks the next registration screen.
 */
package app.address

import com.pelrevia.digitt.viewmodel.createStrategy
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import app.model.state.AppState
import app.model.state.DialogUtils
import app.model.state.Resource
import callbacks.CallbackHost.ObserverCallback
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.WalletRegistrationActivity
import com.google.gson.Gson
import com.pelrevia.digitt.model.dao.City
import listeners.BundleListener
import registry.ListenerRegistry
import selection.SelectionHolder
import java.util.HashMap

public class CallbackRouter(val target: Any) :
            ActivityResultCallback<Any?>,
            Observer<Any?>,
            ObserverCallback,
            BundleListener {

    /**
     * This is the live-photo fragment's settings-launcher callback. The camera restarts only when
     * the returned result code is RESULT_OK; any other code leaves the screen unchanged.
     */
    override fun onActivityResult(activityResult: Any?) {
        val r = target as EnterCnicLivePhotoFragment
        val it = activityResult as ActivityResult
        val i = EnterCnicLivePhotoFragment.DEFAULT_FLAG
        if (it.resultCode == RESULT_OK) r.startCamera()
    }

    /**
     * Empties the target's selection and always returns null.
     */
    override fun clearSelection(): Any? {
        (target as SelectionHolder).selection.clear()
        return null
    }

    override fun onChanged(value: Any?) {
        val r = target as CnicPersonalInfoFragment
        val responseResource = value as Resource<*>
        // Loading, Error and Success each drive the pbProgress view, and each of those branches
        // dereferences it with !!. Any other value reaches the empty else branch.
        when (responseResource) {
            is Resource.Loading<*> -> {
                r.binding.root.findViewById<View>(R.id.pbProgress)!!.visibility = View.VISIBLE
            }

            is Resource.Error<*> -> {
                val paramsMap = HashMap<String, Any>()
                paramsMap["Reason"] = responseResource.message.toString()
                r.trackEvent("Wallet Registration - Personal Info", paramsMap, "Failed")
                val procressBar = r.binding.root.findViewById<View>(R.id.pbProgress)!!
                procressBar.visibility = View.GONE
                DialogUtils.showAlert(
                    r.requireContext(),
                    responseResource.message.toString(),
                    R.drawable.ic_dialog_error,
                )
            }

            is Resource.Success<*> -> {
                try {
                    val resp = responseResource.data
                    if (resp != null) {
                        r.logEvent("Wallet Registration - Personal Info")
                        if (resp.data != null) {
                            // The payload becomes a JSON tree so its keys can be tested. A payload
                            // that is not a JSON object throws here, and the catch below only logs
                            // that.
                            val responseJson = Gson().toJsonTree(resp.data).asJsonObject
                            // Keys are tested in order. A payload with both cities and
                            // onboarding_step only stores the cities and stays on this screen. A
                            // payload with neither key moves on to AddressInfoFragment.
                            when {
                                responseJson.has("cities") -> {
                                    val citiesString =
                                        responseJson.get("cities").asJsonArray.toString()
                                    val cities: List<City> =
                                        Gson().fromJson(
                                            citiesString,
                                            CityListToken().type
                                        )
                                    AppState.cities = cities
                                }

                                // The step is read as an int, and the fragment that createStrategy
                                // returns for it is shown.
                                responseJson.has("onboarding_step") -> {
                                    val s =
                                        r.requireActivity() as WalletRegistrationActivity
                                    s.showFragment(
                                        r.getViewModel().createStrategy(
                                            responseJson.get("onboarding_step")
                                                .asInt
                                        ),
                                        true
                                    )
                                }

                                else -> {
                                    val registrationActivity =
                                        r.requireActivity() as WalletRegistrationActivity
                                    registrationActivity.showFragment(AddressInfoFragment(), true)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This runs after the try, so the spinner is hidden even when parsing throws or
                // the payload or its data is null.
                r.binding.root.findViewById<View>(R.id.pbProgress)!!.visibility = View.GONE
            }

            else -> {
                null
            }
        }
    }


    /**
     * Hands the bundle to the listener held by the target's registry.
     */
    override fun onSaveInstanceState(bundle: Bundle?) {
        (target as ListenerRegistry).listener.onSaveInstanceState(bundle)
    }


}
