/*
 * Logs in through the home screen's PIN sheet, then shows a PinVerificationFragment directly. A
 * wrong PIN must empty its entry and leave secureConnectionLive false, and the right one must set
 * it true and dismiss the sheet. Each wait goes through AppApi.await, whose lambdas here yield
 * null until their condition holds.
 */
package app.login2

import app.home.HomeFragment
import app.model.state.AppState
import app.util.AudioPlayer
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.pelrevia.digitt.AppApi.await
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerTestBase

/** The PIN check a payment screen opens (type 25): a wrong PIN is cleared, the right one releases the waiting payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PinVerificationTest : ServerTestBase() {

    @Test
    fun wrongPinIsClearedAndRightPinReleasesThePayment() {
        AudioPlayer.putString(RuntimeEnvironment.getApplication(), "mobileNumber", "03001234567").subscribe()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (home.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).binding.button1.performClick()
        // Signing out before typing means login success shows as isConnectedLive turning true.
        AppState.isConnectedLive.value = false
        await { home.supportFragmentManager.findFragmentByTag("LoginBottomSheetFragment") as LoginPinFragment? }
            .binding.pintEntryView.setText("12345")
        // takeIf turns false into null, so the wait lasts until login has actually succeeded.
        await { AppState.isConnectedLive.value?.takeIf { it } }

        // Reset here so the later wait sees only the verification sheet's own true.
        AppState.secureConnectionLive.value = false
        val sheet = PinVerificationFragment().apply { show(home.supportFragmentManager, "PinVerificationBottomSheetFragment") }
        ShadowLooper.idleMainLooper()
        sheet.binding.pintEntryView.setText("11111")
        // Both conditions must hold together: the server recorded one wrong attempt (3 down to 2)
        // and the entry was cleared.
        await { true.takeIf { server.backend().remainingAttempts("03001234567") == 2 && sheet.binding.pintEntryView.text.isNullOrEmpty() } }
        assertEquals(false, AppState.secureConnectionLive.value)

        sheet.binding.pintEntryView.setText("12345")
        await { AppState.secureConnectionLive.value?.takeIf { it } }
        // The sheet removes itself after the right PIN, so isAdded turns false.
        await { true.takeIf { !sheet.isAdded } }
        AppState.secureConnectionLive.value = false // no payment screen here takes the released PIN
    }
}
