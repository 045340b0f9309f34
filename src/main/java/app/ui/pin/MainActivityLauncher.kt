/*
 * Starts MainActivity from the activity hosting the given PinSetFragment whenever this is invoked
 * as a function.
 */
package app.ui.pin

import com.pelrevia.digitt.view.activity.MainActivity
import app.util.ViewUtils

internal class MainActivityLauncher(private val fragment: PinSetFragment) : () -> Unit {
    override fun invoke() {
        ViewUtils.startActivity(fragment.requireActivity(), MainActivity::class.java)
    }
}
