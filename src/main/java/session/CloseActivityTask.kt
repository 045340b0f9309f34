/*
 * Finishes the activity behind the given context and removes its task from recents, unwrapping
 * Hilt's fragment context wrapper to reach that activity; a context that is not an activity is
 * logged and ignored.
 */
package session

import android.app.Activity
import android.content.Context
import dagger.hilt.android.internal.managers.ViewComponentManager

internal class CloseActivityTask(private val context: Context) : () -> Unit {
    override fun invoke() {
        try {
            when (context) {
                is ViewComponentManager.FragmentContextWrapper -> {
                    val baseContext = context.baseContext
                    (baseContext as Activity).finishAndRemoveTask()
                }

                else -> {
                    (context as Activity).finishAndRemoveTask()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
