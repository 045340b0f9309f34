/*
 * A coroutine exception handler that, only on API 26 and 27, passes each exception to the
 * platform's uncaught-exception pre-handler before anything else. It finds that handler through
 * reflection on Thread. The reflective Method is looked up once and cached in _preHandler. The
 * object itself acts as the "not yet looked up" marker, so a null cache means the lookup already
 * failed. On other API levels, handleException does nothing.
 */
package app.dispatch2

import android.os.Build.VERSION.SDK_INT
import java.lang.Thread.UncaughtExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PreHandlerExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    // Holds itself until the reflective lookup has run, then the found method or null
    @Volatile
    private var _preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // `26 until 28` covers 26 and 27 only.
        if (SDK_INT in 26 until 28) {
            val method = when (val value = _preHandler) {
                // This is the first call: do the lookup and store its result, null included, so a
                // failed lookup is not repeated.
                this -> {
                    val method = getUncaughtExceptionPreHandler()
                    _preHandler = method
                    method
                }
                else -> value as Method?
            }
            // The method is static, so it is invoked with a null receiver. If the result is not an
            // UncaughtExceptionHandler, as? yields null and the exception is not forwarded.
            val preHandler = method?.invoke(null) as? UncaughtExceptionHandler

            preHandler?.uncaughtException(Thread.currentThread(), exception)
        }
    }

    private fun getUncaughtExceptionPreHandler(): Method? {
        return runCatching<Method?> {
            // The method is accepted only if it is public and static, because the call site
            // invokes it without a receiver. A missing method yields null through runCatching.
            Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler").takeIf {
                Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers)
            }
        }.getOrNull()
    }
}
