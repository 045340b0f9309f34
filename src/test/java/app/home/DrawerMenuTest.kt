/*
 * Covers the navigation drawer opened from home, and the language tabs. The first test builds
 * MainActivity twice so that the second instance can show the stored user in the header. It then
 * opens the drawer from the avatar, checks the signed-in row count, copies the IBAN, opens a row's
 * screen and logs out, after which the menu lists fewer rows. The second test taps the Urdu tab
 * and then the English tab, checking each time the default locale, the loaded text for the next
 * key, and that home starts again.
 */
package app.home

import android.content.ClipboardManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrevia.digitt.AppApi
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.SignIn
import com.pelrevia.digitt.view.activity.MainActivity
import com.pelrevia.digitt.view.activity.SecondaryActivity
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
import app.model.state.AppState
import java.util.Locale

/** Drawer: opened from home, rows by login state, a row opens its screen, the header shows the stored user, IBAN copy, logout;
 * the English / Urdu tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class DrawerMenuTest : ServerTestBase() {

    @Test
    fun opensListsRowsOpensSettingsCopiesIbanAndLogsOut() {
        SignIn.asUser(server, "03001234567", "12345")
        Robolectric.buildActivity(MainActivity::class.java).setup() // an earlier visit stored the home's user
        SignIn.idle(3000)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignIn.idle(3000)
        // The window is marked visible before the drawer is used, and set back to hidden at the
        // end of the test.
        AppApi.setWindowVisible(activity, true)
        activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.avatarImage.performClick()
        SignIn.idle(500)
        assertTrue(activity.drawerLayout!!.isMenuOpen)
        val menu = activity.findViewById<RecyclerView>(R.id.rvMenu)
        // A signed-in user gets 10 rows. After logout, the same adapter reports 8.
        assertEquals(10, menu.adapter!!.itemCount)
        assertEquals("Ayesha Khan", activity.findViewById<TextView>(R.id.accTitle).text.toString())

        activity.findViewById<TextView>(R.id.btnCopyIBAN).performClick()
        // The copy button puts the IBAN text onto the system clipboard. It must be non-empty and
        // match the IBAN shown in the header.
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip.isNotEmpty() && clip == activity.findViewById<TextView>(R.id.accountIBAN).text.toString())

        // Scrolls the position into view and idles so the RecyclerView binds a holder for it. An
        // off-screen position has no view holder, and the !! would throw.
        fun row(position: Int) = menu.scrollToPosition(position).let { SignIn.idle(100); menu.findViewHolderForAdapterPosition(position)!!.itemView }
        assertEquals("My account", row(0).findViewById<TextView>(R.id.title).text.toString())
        row(4).performClick()
        SignIn.idle(500) // the row's code goes through AppState.selectedTabLive to the home's HomeEventHandler
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(SecondaryActivity::class.java.name, settings.component!!.className)
        // Row 4 starts SecondaryActivity with the Status extra set to 3.
        assertEquals(3, settings.getIntExtra("Status", -1))

        row(9).performClick()
        SignIn.idle(500)
        // The session is cleared and home starts again in a fresh task, now with the signed-out rows.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Logout resets the stored connectedBssid to an empty string.
        assertEquals("", app.model.state.AppState.connectedBssid)
        assertEquals(8, menu.adapter!!.itemCount)
        AppApi.setWindowVisible(activity, false)
    }

    @Test
    fun englishAndUrduTabsSwitchTheAppLanguage() {
        val locale = Locale.getDefault()
        SignIn.asUser(server, "03001234567", "12345")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignIn.idle(3000)
        activity.findViewById<TextView>(R.id.tvTabUrdu).performClick()
        SignIn.idle(1000)
        // The Urdu tab changes the JVM default locale, which is why the original default is saved
        // first and restored at the end.
        assertEquals("ur", Locale.getDefault().language)
        // type 12 brought the Urdu texts, and home starts again in them
        assertEquals("آگے", AppState.language.getLocale!!.get("next").asString)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<TextView>(R.id.tvTabEnglish).performClick()
        SignIn.idle(1000)
        assertEquals("en", Locale.getDefault().language)
        assertEquals("Next", AppState.language.getLocale!!.get("next").asString)
        Locale.setDefault(locale)
    }
}
