package app.home

import android.content.ClipboardManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.SignIn
import com.pelrevia.digitt.view.activity.MainActivity
import com.pelrevia.digitt.view.activity.SecondaryActivity
import com.pelrevia.digitt.view.activity.StartingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ServerTestBase

/** Drawer: opened from home, rows by login state, a row opens its screen, the header shows the stored user, IBAN copy, logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class DrawerMenuTest : ServerTestBase() {

    @Test
    fun opensListsRowsOpensSettingsCopiesIbanAndLogsOut() {
        SignIn.asUser(server, "03001234567", "12345")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignIn.idle(3000)
        activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.avatarImage.performClick()
        SignIn.idle(500)
        println("DBG " + activity.drawerLayout!!.isMenuOpen + " " + activity.drawerLayout!!.isDrawerVisible(android.view.Gravity.START) + " " + activity.drawerLayout!!.getChildAt(1).left+ " " + activity.drawerLayout!!.width)
        assertTrue(activity.drawerLayout!!.isMenuOpen)
        val menu = activity.findViewById<RecyclerView>(R.id.rvMenu)
        assertEquals(10, menu.adapter!!.itemCount)
        assertEquals("Ayesha Khan", activity.findViewById<TextView>(R.id.accTitle).text.toString())

        activity.findViewById<TextView>(R.id.btnCopyIBAN).performClick()
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip.isNotEmpty() && clip == activity.findViewById<TextView>(R.id.accountIBAN).text.toString())

        menu.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(SecondaryActivity::class.java.name, settings.component!!.className)
        assertEquals(3, settings.getIntExtra("Status", -1))

        menu.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        SignIn.idle(500)
        assertEquals(StartingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(8, menu.adapter!!.itemCount)
    }
}
