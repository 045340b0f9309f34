/*
 * A function object that finishes the given StartingActivity each time it is invoked.
 */
package app.ui

import com.pelrevia.digitt.view.activity.StartingActivity

class StartingFinishTaskThree(private val activity: StartingActivity) : () -> Unit {
    override operator fun invoke() = activity.finish()
}
