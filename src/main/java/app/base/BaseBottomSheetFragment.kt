package app.base

import android.app.Activity
import android.content.Context
import android.view.View
import app.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import androidx.lifecycle.ViewModelProvider

/**
 * Parent of the app's bottom sheets. The companion holds the preference keys and the request
 * code of the login sheets, and the button and keyboard helpers the sheets share.
 */
open class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /** Replaced by the DI component (injectBaseBottomSheetFragment, LoginPinFragment); other sheets use this one. */
    @JvmField
    var gson: Gson = Gson()

    /** The screen's view models come from the DI component: the host activity's Hilt factory builds them. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    companion object {
        /** Login sheet mode: only confirm the PIN and return RESULT_OK to the calling activity. */
        const val PIN_REQUEST = 100

        // Preference keys of the login session.
        const val SESSION_TOKEN = "sessionToken"
        const val USER_KEY = "userKey"
        const val SECRET_KEY = "secretKey"
        const val EXPIRY_TIME = "expiryTime"
        const val IS_SESSION = "isSession"
        const val IS_SECONDARY_SESSION = "isSecondarySession"

        /** Disables [button] while its request is under way, so it cannot be sent twice. */
        @JvmStatic
        fun disableButton(context: Context, button: View) {
            button.isEnabled = false
        }

        /** [disableButton] under the name the favourite save click (ActionClickListener4 3) calls. */
        @JvmStatic
        fun setupButton(context: Context, button: View) = disableButton(context, button)

        @JvmStatic
        fun showKeyboard(activity: Activity, view: View) {
            ViewUtils.showKeyboard(activity, view)
        }
    }
}
