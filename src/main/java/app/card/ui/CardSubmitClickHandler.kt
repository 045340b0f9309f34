/*
 * Collects the forgot-PIN form into a map and submits it through the fragment's view model as
 * request 45. The expiry loses its slash, so "12/27" is sent as "1227", and the nameInput text is
 * sent Base64-encoded under cnic.
 */
package app.card.ui

import android.util.Base64
import android.view.View

class CardSubmitClickHandler(val fragment: ForgotPinFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.hideKeyboard()

        // These are the inputs from the form.
        val profileData = hashMapOf<String, Any?>()

        profileData["card_number"] = fragment.binding.phoneInput.text.toString()
        profileData["card_expiry"] = fragment.binding.emailInput.text.toString().replace("/","") // expiry date
        val cnicBytes = fragment.binding.nameInput.text.toString().toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the encoded value on a single line.
        val base64 = Base64.encodeToString(cnicBytes, Base64.NO_WRAP)
        profileData["cnic"] = base64
        fragment.getViewModel().searchDefault(45, profileData, fragment.requireActivity())
    }
}
