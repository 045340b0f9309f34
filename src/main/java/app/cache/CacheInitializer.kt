package app.cache

import android.app.Application
import com.clevertap.android.sdk.ActivityLifecycleCallback

/**
 * Start-up hook MyApplication runs before super.onCreate(): registers the CleverTap activity
 * lifecycle callbacks.
 */
object CacheInitializer {
    @JvmStatic
    fun setUp(application: Application) {
        ActivityLifecycleCallback.register(application)
    }
}
