/*
 * Builds Handlers whose messages are asynchronous, so that sync barriers on the looper do not hold
 * them back. The object also wraps one such main-looper handler in a HandlerContext when it loads.
 * createHandler picks its route by API level and falls back to an ordinary synchronous Handler
 * when no async route exists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

object HandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // runCatching turns any reflective or construction failure into null, so loading the
        // object never throws from here.
        val instance: HandlerDispatcher? = runCatching { HandlerContext(createHandler(Looper.getMainLooper())) }
            .getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return when {
            // From API 28 the public static factory exists, and invoke(null) calls it as a static
            // method.
            SDK_INT >= 28 -> {
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            else -> {
                try {
                    // Below API 28, the hidden constructor's third argument (true) marks the
                    // handler async. Reflective errors other than NoSuchMethodException propagate
                    // to the caller.
                    Handler::class.java
                        .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                        .newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // The constructor is absent, so this Handler posts synchronous messages.
                    Handler(looper)
                }
            }
        }
    }
}
