/*
 * A view that consumes touches only while its menuHost's consumeTouches is true. The menuHost must
 * be set before any touch arrives.
 */
package app.menu2

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import app.menu.MenuHost

class MenuHostView(activity: Activity) : View(activity) {

    var menuHost: MenuHost? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return menuHost!!.consumeTouches
    }
}
