package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.clevertap.android.sdk.CleverTapAPI

/**
 * Parent of the app's screens (app.login.LoginBaseFragment and the fragments that extend it).
 */
open class BaseFragment : Fragment() {

    /** The screen's view models come from the DI component: the host activity's Hilt factory builds them. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * Sends an analytics event. The properties get a "status" entry ([status], "Successful" by
     * default); a map the caller passes in is changed in place.
     */
    @JvmOverloads
    fun logEvent(name: String?, properties: HashMap<String, Any>? = null, status: String = "Successful") {
        val props = properties ?: HashMap()
        props["status"] = status
        val context = context ?: return
        CleverTapAPI.getDefaultInstance(context)?.pushEvent(name, props)
    }

    /** [logEvent] under the name some screens call it by. */
    @JvmOverloads
    fun trackScreen(name: String?, properties: HashMap<String, Any>? = null, status: String = "Successful") =
        logEvent(name, properties, status)
}
