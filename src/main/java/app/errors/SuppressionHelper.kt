@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.errors

import kotlin.random.FallbackThreadLocalRandom
import kotlin.random.Random
import java.lang.reflect.Method

/**
 * Helper for suppressed Exceptions.
 */
open class SuppressionHelper() {
    /**
     * @param cause the original exception.
     * @param exception the suppressed exception.
     */
    open fun addSuppressed(
            cause: Throwable,
            exception: Throwable
    ) {
        AddSuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * Creates the default [Random] implementation.
     */
    open fun createRecorder(): Random{
        return FallbackThreadLocalRandom()
    }



    /**
     * Holder class to load Throwable#addSuppressed lazily and ensure it is loaded on demand.
     */
    object AddSuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            /* See if there is an "addSuppressed" method. */var method: Method?
            var i = 0
            val length = methods.size
            while (true) {
                if (i >= length) {
                    method = null
                    break
                }
                method = methods[i]
                if (method.name == "addSuppressed") {
                    val params = method.parameterTypes
                    if ((if (params.size == 1) params[0] else null) == Throwable::class.java)
                        break
                }
                i++
            }
            addSuppressedMethod = method
            /* See if there is a "getSuppressed" method. */i = 0
            val length1 = methods.size
            while (true) {
                if (i >= length1) {
                    break
                } else if (methods[i].name == "getSuppressed") {
                    break
                }
                i++
            }
        }
    }
}
