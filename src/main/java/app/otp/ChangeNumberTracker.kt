package app.otp

import app.util.ViewUtils
import java.util.HashMap

class ChangeNumberTracker(private val fragment: OtpFragment) : () -> Unit {
    /**
     * Can be called as a plain function. It records the event, hides the keyboard and goes back to
     * the mobile number.
     */
    override fun invoke() {
        val map = HashMap<String, Any>()
        map["Change Number"] = true
        fragment.trackScreen(
            "Signup/SignIn - Mobile Number Input",
            map
        )
        ViewUtils.hideKeyboard(fragment.requireActivity())
        ViewUtils.goBack(fragment.requireActivity())

    }
}
