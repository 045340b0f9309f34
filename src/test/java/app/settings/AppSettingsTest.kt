/*
 * Checks that the settings screen keeps its two switches and that the PIN row leads to the
 * change-PIN screen. Each call to settings() opens a fresh screen. Reading the switches a second
 * time therefore shows what was stored, not what was clicked.
 */
package app.settings

import app.pin.ChangePinFragment
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.Screens
import com.pelrevia.digitt.SignIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ServerTestBase

/** App settings (status 3): the biometric and notification switches are saved and restored; change PIN opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class AppSettingsTest : ServerTestBase() {

    /**
     * single() fails the test unless exactly one settings fragment sits in the newly opened
     * activity.
     */
    private fun settings() = Screens.open(3).supportFragmentManager.fragments.filterIsInstance<AppSettingFragment>().single()

    @Test
    fun switchesAreSavedAndRestoredAndChangePinOpens() {
        SignIn.asUser(server, "03001234567", "12345")
        val first = settings()
        // The starting state for this user is biometric off and notifications on; each click flips
        // one of them.
        assertFalse(first.binding.biometricSwitch.isChecked)
        assertTrue(first.binding.enableSwitch.isChecked)
        first.binding.biometricSwitch.performClick()
        first.binding.enableSwitch.performClick()
        // Idles so both changes are saved before the screen is opened again.
        SignIn.idle(500)

        val again = settings()
        assertTrue(again.binding.biometricSwitch.isChecked)
        assertFalse(again.binding.enableSwitch.isChecked)
        again.binding.pinLabel.performClick()
        SignIn.idle(500)
        assertTrue(again.requireActivity().supportFragmentManager.fragments.any { it is ChangePinFragment })
    }
}
