package app.ui

import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.clevertap.android.sdk.CleverTapAPI
import com.google.gson.Gson

/**
 * Base of the app's activities: holds what the activity component injects (gson and the CleverTap
 * instance), the fragment navigation the screens share and the session timer.
 */
abstract class BaseActivity : HiltBaseActivity() {

    lateinit var gson: Gson

    lateinit var cleverTapInstance: CleverTapAPI

    /** Fragments on the back stack of this activity. */
    val backStackCount: Int
        get() = supportFragmentManager.backStackEntryCount

    fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    fun setToolbarVisible(visible: Boolean) {
        if (visible) supportActionBar?.show() else supportActionBar?.hide()
    }

    /** Where [showFragment] and [replaceFragment] put fragments: the activity's content unless its layout has a container. */
    open val fragmentContainer: Int
        get() = android.R.id.content

    /** Adds the fragment over the activity's content, on the back stack when asked. */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .add(fragmentContainer, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    /** Replaces the activity's content with the fragment, on the back stack when asked. */
    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(fragmentContainer, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    companion object {
        /** Shared session timer; ResultCallbacks restarts or cancels it. */
        @JvmField
        var sessionTimer: SessionCountDownTimer? = null

        /** Records an analytics event with its properties. */
        @JvmStatic
        fun trackSuccess(activity: BaseActivity, event: String, properties: HashMap<String, Any?>) {
            activity.cleverTapInstance.pushEvent(event, properties)
        }
    }
}
