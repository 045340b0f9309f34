/*
 * Drives EnterCnicLivePhotoFragment's live-photo step from two sources: detection results through
 * onSuccess and upload states through onChanged. Both toggle the same pbProgress view. onSuccess
 * allows submit only for a single detection. onChanged reports failures, shows progress while
 * loading, and on success moves WalletRegistrationActivity on to the next fragment.
 */
package app.address

import android.view.View
import androidx.lifecycle.Observer
import app.model.state.DialogUtils
import app.model.state.Resource
import com.google.android.gms.tasks.OnSuccessListener
import app.otp.OtpFragment
import com.pelrevia.digitt.viewmodel.createStrategy
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.WalletRegistrationActivity
import com.google.gson.Gson
import java.util.HashMap

/**
 * onSuccess expects a List (the faces found) and onChanged a Resource; any other type throws ClassCastException at
 * the cast.
 */
class WalletRegistrationObserver(private val fragment: EnterCnicLivePhotoFragment) : Observer<Any>, OnSuccessListener<Any> {
    override fun onSuccess(value: Any) {
        value as List<*>
        val binding = fragment.binding
        with(value) {
            val pbProgress = binding.root.findViewById<View>(R.id.pbProgress)
            pbProgress.visibility = View.GONE
            // Exactly one item shows submit; an empty list or one with two or more items hides it
            // and shows a toast, so such a photo cannot be submitted.
            if (this.size == 1) {
                fragment.binding.btnSubmit.visibility = View.VISIBLE
            } else {
                fragment.binding.btnSubmit.visibility = View.GONE
                DialogUtils.showToast(
                    fragment.requireContext().applicationContext,
                    fragment.getViewModel().getLocalizedString("no_face_detected")
                )
            }
        }
    }

    override fun onChanged(value: Any) {
        value as Resource<*>
        with(value) {
            when (this) {
                is Resource.Error -> {
                    val resource = this as Resource<*>
                    val properties = HashMap<String, Any>()
                    // message goes through toString, so a null message becomes the text null in
                    // both the event and the alert.
                    properties["Reason"] = resource.message.toString()
                    fragment.trackEvent("Wallet Registration - Live Picture", properties, "Failed")
                    val pbProgress = fragment.binding.root.findViewById<View>(R.id.pbProgress)
                    pbProgress.visibility = View.GONE
                    DialogUtils.showAlert(fragment.requireContext(), resource.message.toString(), R.drawable.ic_dialog_error)
                }
                is Resource.Loading -> {
                    val pbProgressView = fragment.binding.root.findViewById<View>(R.id.pbProgress)
                    pbProgressView.visibility = View.VISIBLE
                }

                is Resource.Success -> {
                    // A non-object payload, a non-numeric step or a host other than
                    // WalletRegistrationActivity throws inside this try; the catch prints it.
                    try {
                        val data = (this as Resource<*>).data
                        data?.let { body ->
                            val properties = HashMap<String, Any>()
                            properties["Live Picture Upload"] = true
                            // Logged as soon as the response has data, before the step is read.
                            fragment.trackEvent("Wallet Registration - Live Picture", properties)
                            body.data?.let { dataM ->
                                val jsonObject = Gson().toJsonTree(dataM).asJsonObject
                                // The payload is read as a JSON tree; for {"onboarding_step": 3},
                                // showFragment receives createStrategy(3), and without the key it
                                // receives OtpFragment.
                                if (jsonObject.has("onboarding_step")) {
                                    (fragment.activity as WalletRegistrationActivity).showFragment(
                                        fragment.getViewModel().createStrategy(
                                            jsonObject.get("onboarding_step").asInt
                                        ), true
                                    )
                                } else {
                                    (fragment.activity as WalletRegistrationActivity).showFragment(OtpFragment(), true)
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // Placed after the try, so the progress hides whether or not navigation
                    // succeeded.
                    fragment.binding.root.findViewById<View>(R.id.pbProgress).visibility = View.GONE
                }
                else -> {}
            }
        }
    }
}
