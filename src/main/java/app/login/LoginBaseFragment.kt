/*
 * A shared base for login screens. It fills Gson and the CleverTap instance on attach and converts
 * phone numbers between the local form (leading 0) and the international form (leading 92). It
 * also hides the soft keyboard and opens the PIN sheet or wallet registration. Its event tracking
 * always adds a status property before pushing to CleverTap.
 */
package app.login

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.login2.LoginPinFragment
import app.util.ViewUtils
import com.pelrevia.digitt.view.activity.WalletRegistrationActivity
import com.google.gson.Gson
import app.core.BaseFragment
import com.clevertap.android.sdk.CleverTapAPI
import app.di.LoginBaseFragmentInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager

abstract class LoginBaseFragment : BaseFragment() {

    lateinit var gson : Gson
    /**
     * trackEvent reads this field, so it must not be called before onAttach has run.
     */
    lateinit var cleverTapDefaultInstance: CleverTapAPI

    /** Screens without a Hilt base of their own get gson and the CleverTap instance from the fragment component. */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Only gson is checked. A subclass that set gson through its own injection is assumed to
        // have set the CleverTap instance too. The cast fails if the generated component is not a
        // LoginBaseFragmentInjector.
        if (!::gson.isInitialized) {
            (FragmentComponentManager(this).generatedComponent() as LoginBaseFragmentInjector).injectLoginBaseFragment(this)
        }
    }

    /**
     * Strips all spaces and plus signs, then swaps a leading 92 for 0. For example, "+92 300
     * 1234567" becomes "923001234567" and then "03001234567". Other prefixes come back only
     * stripped. A result shorter than two characters makes substring throw, so an empty string is
     * returned.
     */
    fun toLocalNumber(phone: String): String {
        var formatted = ""
        try {
            var number = phone.replace(" ", "")
            if (number.contains("+")) {
                number = number.replace("+", "")
            }
            val prefix = number.substring(0, 2)
            val rest = number.substring(2, number.length)
            formatted = number
            if (prefix.equals("92", ignoreCase = true)) {
                formatted = "0$rest"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formatted
    }

    fun hideKeyboard() {
        val imm = requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            requireActivity().currentFocus?.windowToken ?: View(
                requireActivity()
            ).windowToken, 0
        )
    }

    fun showLoginSheet(x: Int){
        // The sheet is shown on the activity's fragment manager, not the child manager, under a
        // fixed tag.
        LoginPinFragment(x).show(requireActivity().supportFragmentManager, "LoginBottomSheetFragment")
    }
    companion object {
        const val DEFAULT_VALUE = 0
        @JvmStatic
        fun operatorName(operator: Int) : String{
            // Codes 0 to 3 have their own names. Any other code gets the same name as 0.
            return when (operator) {
                0 -> "Jazz"
                1 -> "Zong"
                2 -> "Ufone"
                3 -> "Telenor"
                else -> "Jazz"
            }
        }

        /**
         * [LoginBaseFragment.trackEvent] for Java callers that pass Kotlin's default-argument mask:
         * bit 2 (2) leaves out the properties, bit 3 (4) the status ("Successful").
         */
        @JvmStatic
        fun trackEventWithDefaults(fragment: LoginBaseFragment, name: String?, properties: HashMap<String, Any>?, mask: Int) {
            // Neither branch passes a status, so the event is always "Successful" whatever the
            // status bit holds. A null map is handled like the properties bit being set.
            if (mask and 2 != 0 || properties == null) fragment.trackEvent(name) else fragment.trackEvent(name, properties)
        }

        /**
         * Swaps a leading "0" for "92": "03001234567" becomes "923001234567". Spaces are not
         * removed. An empty string makes substring throw, and it is returned unchanged.
         */
        fun toInternationalNumber(phone: String): String {
            var formatted = phone
            try {
                val prefix = phone.substring(0, 1)
                val rest = phone.substring(1, phone.length)


                if (prefix.equals("0", ignoreCase = true)) {
                    formatted = "92" + rest
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return formatted
        }
    }

    fun openWalletRegistration(){
        // ViewUtils.startActivity is passed the activity as the starting context and
        // WalletRegistrationActivity as the target class.
        ViewUtils.startActivity(
            requireActivity(),
            WalletRegistrationActivity::class.java
        )
    }

    @JvmOverloads
    fun trackEvent(name: String?, properties: HashMap<String, Any> = HashMap(), status: String = "Successful") {
        properties["status"] = status
        cleverTapDefaultInstance.pushEvent(name, properties)
    }
}
