/*
 * Drives the PIN login sheet in a Robolectric MainActivity against the test server that
 * ServerTestBase provides. openSheet taps the home screen's first button and fetches the sheet by
 * its tag. typePin enters a PIN, then pumps the main looper until selectedTabLive shows that the
 * entry was handled. The single test runs two rounds on one activity and one server attempt
 * counter. In the first, a wrong PIN is followed by the right one; in the second, three wrong PINs
 * in a fresh sheet must hand off to SecondaryActivity showing BlockedFragment.
 */
package app.login2

import app.home.HomeFragment
import app.model.state.AppState
import app.util.AudioPlayer
import com.pelrevia.digitt.MyApplication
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
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerTestBase

/** Login by PIN from the home screen's login button: wrong PINs count down to the blocked screen, the right one logs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LoginPinFragmentTest : ServerTestBase() {

    /**
     * The click only posts the sheet, so the looper is idled before the tag lookup; the cast fails
     * if no fragment carries that tag.
     */
    private fun openSheet(activity: MainActivity): LoginPinFragment {
        (activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).binding.button1.performClick()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentByTag("LoginBottomSheetFragment") as LoginPinFragment
    }

    private fun typePin(sheet: LoginPinFragment, pin: String) {
        // Clearing selectedTabLive first means only a value set by this PIN ends the wait below; a
        // value left by the previous PIN would end it at once.
        AppState.selectedTabLive.value = null
        sheet.binding.pintEntryView.setText(pin)
        // Polls for up to 10 seconds, idling the main looper every 20 ms so work posted back from
        // the server call runs; past the deadline it returns quietly and the following asserts
        // decide.
        val deadline = System.currentTimeMillis() + 10_000
        while (AppState.selectedTabLive.value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
    }

    @Test
    fun wrongPinsCountDownToBlockedAndRightPinLogsIn() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The stored mobile number is the one the server's counters are read by below; subscribe()
        // starts the returned write.
        AudioPlayer.putString(app, "mobileNumber", "03001234567").subscribe()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Marking the app signed out lets the later check see login as this LiveData turning true.
        AppState.isConnectedLive.value = false

        val sheet = openSheet(activity)
        typePin(sheet, "11111")
        // One wrong PIN leaves an error that starts with the attempts left, 2 here.
        assertTrue(sheet.binding.pinError.text.startsWith("2 "))
        typePin(sheet, "12345")
        assertEquals(true, AppState.isConnectedLive.value)
        // A successful login puts the server's counter back to 3, so the second round starts from
        // a full count.
        assertEquals(3, server.backend().remainingAttempts("03001234567"))

        // Signing out again and opening a new sheet starts round two on the same activity.
        AppState.isConnectedLive.value = false
        val again = openSheet(activity)
        typePin(again, "11111"); typePin(again, "11111")
        // After two wrong PINs the error is exactly the localized last_try text.
        assertEquals(again.mainViewModel.getLocalizedString("last_try"), again.binding.pinError.text.toString())
        typePin(again, "11111")
        // The third wrong PIN starts SecondaryActivity; the shadow hands back the intent it was
        // started with.
        val blocked = shadowOf(activity).nextStartedActivity
        assertEquals(SecondaryActivity::class.java.name, blocked.component!!.className)
        // The default of 0 makes a missing Status extra fail instead of passing by chance.
        assertEquals(19, blocked.getIntExtra("Status", 0))
        // Building the activity from the captured intent checks that this status really shows
        // BlockedFragment.
        val screen = Robolectric.buildActivity(SecondaryActivity::class.java, blocked).setup().get()
        assertTrue(screen.supportFragmentManager.fragments.any { it is BlockedFragment })
        assertEquals("blocked", server.backend().status("03001234567"))
    }
}
