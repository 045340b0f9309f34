package app.otp

import v8.ViewUtils
import java.util.HashMap

class ChangeNumberTracker(private val fragment: OtpFragment) : () -> Unit {
    /**
     * Can be called as a plain function. It only records the event and hides the keyboard; it does
     * no navigation.
     */
    override fun invoke() {
        val map = HashMap<String, Any>()
        map["Change Number"] = true
        fragment.trackScreen(
            "Signup/SignIn - Mobile Number Input",
            map
        )
        ViewUtils.hideKeyboard(fragment.requireActivity())

    }
}
