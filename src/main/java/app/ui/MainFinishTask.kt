/*
 * A function object that finishes the given MainActivity each time it is invoked.
 */
package app.ui

import com.pelrevia.digitt.view.activity.MainActivity

class MainFinishTask(private val activity: MainActivity) : () -> Unit {
    override operator fun invoke() = activity.finish()
}
