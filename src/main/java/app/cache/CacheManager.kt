/*
 * Creates one CacheManager under double-checked locking and submits a "buildCache" task only on
 * that first init, while scheduleDiskUpdate submits an "updateCacheToDisk" task on every call.
 */
package app.cache

import android.content.Context
import com.clevertap.android.sdk.CleverTapInstanceConfig

class CacheManager {
    companion object {
        @Volatile
        private var instance: CacheManager? = null
        var cacheEnabled: Boolean = true

        @JvmStatic
        fun init(context: Context, config: CleverTapInstanceConfig) {
            // The unlocked check skips the lock once an instance exists, and @Volatile makes the
            // write at the end of the locked block visible to other threads.
            if (instance != null) return

            synchronized(this) {
                if (instance == null) {
                    n7.a_2.a(config).a().b("buildCache", ShowIconAlertTask(context))
                    instance = CacheManager()
                }
            }
        }

        @JvmStatic
        fun scheduleDiskUpdate(context: Context, config: CleverTapInstanceConfig) {
            n7.a_2.a(config).a().b("updateCacheToDisk", DiskUpdateTask(0, context))
        }
    }
}
