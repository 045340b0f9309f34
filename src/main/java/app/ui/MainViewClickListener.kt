/*
 * A click function that ignores the clicked view and calls openAccountSection(26) on MainActivity.
 */
package app.ui

import android.view.View
import com.pelrevia.digitt.view.activity.MainActivity

class MainViewClickListener(private val activity: MainActivity) : (View) -> Unit {
    override operator fun invoke(view: View) = activity.openAccountSection(26)
}
