/*
 * Opens SecondaryActivity with Status 10 to test the notification list against notifications
 * posted on the server. open() builds a new activity each time, so a notification sent after the
 * first open only shows up in the second one. Tapping a row must mark it read on the server and
 * show a sheet as the last fragment. When the notification has no message, the sheet shows its
 * title instead.
 */
package app.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.SignIn
import com.pelrevia.digitt.view.activity.SecondaryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.pelrevia.digitt.Screens.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ServerTestBase

/** Notifications (SecondaryActivity status 10): list (39), an empty list says so, a tap marks read (40) and shows the message, or the title alone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class NotificationsTest : ServerTestBase() {

    /**
     * Builds SecondaryActivity with the Status extra set to 10, then idles so the list request
     * returns before the caller reads any views.
     */
    private fun open(): FragmentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SecondaryActivity::class.java).putExtra("Status", 10)
        return Robolectric.buildActivity(SecondaryActivity::class.java, intent).setup().get().also { SignIn.idle() }
    }

    @Test
    fun emptyListSaysSoAndTapMarksReadAndShowsTheMessage() {
        SignIn.asUser(server, "03001234567", "12345")
        assertTrue(texts(open().window.decorView).contains("No notifications found"))

        server.backend().sendNotification("03001234567", "Card ready", "Your debit card is on its way.")
        val activity = open()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.pelrevia.digitt.R.id.rvNotification)
        assertTrue(texts(list).contains("Card ready"))
        // Exactly one notification was sent, so child 0 is its row.
        list.getChildAt(0).performClick()
        SignIn.idle()
        // Zero unread on the server confirms that the tap made the mark-read call (40).
        assertEquals(0, server.backend().unreadNotifications("03001234567"))
        val sheet = activity.supportFragmentManager.fragments.last()
        // The newest fragment is the sheet opened by the tap, and it shows the notification's
        // message text.
        assertTrue(texts(sheet.requireView()).contains("Your debit card is on its way."))
    }

    @Test
    fun aNotificationWithoutMessageOpensItsSheet() {
        SignIn.asUser(server, "03001234567", "12345")
        server.backend().sendNotification("03001234567", "Card ready", null)
        val activity = open()
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.pelrevia.digitt.R.id.rvNotification).getChildAt(0).performClick()
        SignIn.idle()
        // With a null message, the sheet opened by the tap shows the notification's title instead.
        assertTrue(texts(activity.supportFragmentManager.fragments.last().requireView()).contains("Card ready"))
    }
}
