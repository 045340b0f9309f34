package app.menu

import android.content.Context
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * MainActivity's side menu: a DrawerLayout whose menu slides in from the start edge.
 * MenuHostView asks consumeTouches, so touches are swallowed while the menu is closed.
 */
class MenuHost(context: Context) : DrawerLayout(context) {
    val isMenuOpen: Boolean get() = isDrawerOpen(GravityCompat.START)

    val consumeTouches: Boolean get() = !isMenuOpen

    fun openMenu() = openDrawer(GravityCompat.START)

    fun closeMenu(offset: Float, animate: Boolean) = closeDrawer(GravityCompat.START, animate)
}
