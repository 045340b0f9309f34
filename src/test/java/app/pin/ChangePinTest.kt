/*
 * Logs in through the home screen's PIN sheet with biometric login switched on in preferences. It
 * then opens SecondaryActivity with Status 3, whose AppSettingFragment's PIN label leads to
 * ChangePinFragment. The local enter helper fills the three fields and submits, so both cases take
 * the same path. A mismatched confirmation must leave the server's PIN unchanged. A matching one
 * must change it, sign the user out and switch the stored biometric flag off.
 */
package app.pin

import android.content.Intent
import app.home.HomeFragment
import app.login2.LoginPinFragment
import app.model.state.AppState
import app.settings.AppSettingFragment
import app.util.AudioPlayer
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.view.activity.MainActivity
import com.pelrevia.digitt.view.activity.SecondaryActivity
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

/** Change login PIN from app settings: a mismatched confirmation clears the fields, a matching one changes the PIN and logs out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ChangePinTest : ServerTestBase() {

    @Test
    fun mismatchClearsAndMatchingPinsChangeTheLoginPin() {
        val app = RuntimeEnvironment.getApplication()
        AudioPlayer.putString(app, "mobileNumber", "03001234567").subscribe()
        // The flag starts true so the final check can only pass if changing the PIN cleared it.
        AudioPlayer.putBoolean(app, "isBiometricEnabled", true).subscribe()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (home.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).binding.button1.performClick()
        // Signing out before typing means login success shows as isConnectedLive turning true.
        AppState.isConnectedLive.value = false
        await { home.supportFragmentManager.fragments.firstOrNull { it is LoginPinFragment } as LoginPinFragment? }
            .binding.pintEntryView.setText("12345")
        await { AppState.isConnectedLive.value?.takeIf { it } }

        val settings = Robolectric.buildActivity(SecondaryActivity::class.java,
            Intent(app, SecondaryActivity::class.java).putExtra("Status", 3)).setup().get()
        ShadowLooper.idleMainLooper()
        (settings.supportFragmentManager.fragments.first { it is AppSettingFragment } as AppSettingFragment).binding.pinLabel.performClick()
        // lastOrNull takes the newest ChangePinFragment if several are present.
        val screen = await { settings.supportFragmentManager.fragments.lastOrNull { it is ChangePinFragment } as ChangePinFragment? }
        fun enter(old: String, new: String, confirm: String) = with(screen.binding) {
            oldPinInput.setText(old); newPinInput.setText(new); confirmPinInput.setText(confirm); submitButton.performClick()
        }
        enter("12345", "54321", "54320")
        // A mismatch empties the new PIN field and sends nothing, so the server still has 12345.
        assertEquals("", screen.binding.newPinInput.text.toString())
        assertEquals("12345", server.backend().pin("03001234567"))

        enter("12345", "54321", "54321")
        // The server's PIN changes first, and the sign-out is then awaited on its own.
        await { true.takeIf { server.backend().pin("03001234567") == "54321" } }
        await { true.takeIf { AppState.isConnectedLive.value == false } }
        // The default of true means false is read only if the flag was written as false.
        assertEquals(false, app.getSharedPreferences("digitt_preferences", 0).getBoolean("isBiometricEnabled", true))
    }
}
