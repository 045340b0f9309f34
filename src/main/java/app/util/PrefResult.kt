package app.util

import androidx.core.util.Consumer

/**
 * Result of a preference read or write. The store works synchronously, so the value is already
 * there: subscribe hands it to the callback at once (on the calling thread).
 */
class PrefResult<T>(private val value: T) {

    fun subscribe(callback: Consumer<in T>) {
        callback.accept(value)
    }

    /** [subscribe] under the name the forgot-PIN click (ActionClickListener4 14) calls. */
    fun observe(callback: Consumer<in T>) = subscribe(callback)

    /** For writes whose outcome the caller does not need. */
    fun subscribe() {
    }

    // subscribe under the names some callers use
    fun addOnSuccessListener(callback: Consumer<in T>) = subscribe(callback)

    fun onValue(callback: Consumer<in T>) = subscribe(callback)

    fun onResult(callback: Consumer<in T>) = subscribe(callback)

    fun execute() = subscribe()

    fun apply() = subscribe()
}
