package app.util

import android.os.SystemClock
import android.view.View

/**
 * Safe click binding: a second tap within [MIN_INTERVAL_MS] of the last handled one is ignored,
 * so a double tap does not run the action twice.
 */
object ViewClickBinder {
    const val MIN_INTERVAL_MS = 1000L

    @JvmStatic
    fun setClickListener(view: View, listener: (View) -> Unit) {
        var lastClick = -MIN_INTERVAL_MS
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= MIN_INTERVAL_MS) {
                lastClick = now
                listener(v)
            }
        }
    }

    // setClickListener under the names some callers use
    @JvmStatic
    fun bind(view: View, listener: (View) -> Unit) = setClickListener(view, listener)

    @JvmStatic
    fun setOnSafeClickListener(view: View, listener: (View) -> Unit) = setClickListener(view, listener)
}

/** Extension form of [ViewClickBinder.setClickListener]. */
fun View.setSafeOnClickListener(listener: (View) -> Unit) = ViewClickBinder.setClickListener(this, listener)
