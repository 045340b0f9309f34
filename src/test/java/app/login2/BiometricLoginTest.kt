package app.login2

import android.hardware.biometrics.BiometricManager
import app.home.HomeFragment
import app.model.state.AppState
import app.util.AudioPlayer
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.model.dao.EncryptedMessage
import com.pelrevia.digitt.view.activity.MainActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import stubs.keystore.StandInKeyStore
import stubs.server.ServerTestBase

/** After a PIN login the app offers fingerprint login; once configured, the fingerprint alone logs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class BiometricLoginTest : ServerTestBase() {

    private fun idle() = repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    private fun openSheet(activity: MainActivity): LoginPinFragment {
        (activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).binding.button1.performClick()
        idle()
        return activity.supportFragmentManager.findFragmentByTag("LoginBottomSheetFragment") as LoginPinFragment
    }

    @Test
    fun enrolAfterPinLoginThenLogInWithFingerprint() {
        StandInKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true); setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        AudioPlayer.putString(app, "mobileNumber", "03001234567").subscribe()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppState.isConnectedLive.value = false

        openSheet(activity).binding.pintEntryView.setText("12345")
        idle()
        val offer = activity.supportFragmentManager.findFragmentByTag("BioMetricBottomSheetFragment") as BiometricBottomSheet
        offer.binding.configureButton.performClick()
        idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        var enabled = false; var secureKey = ""
        AudioPlayer.getBoolean(app, "isBiometricEnabled", false).subscribe { enabled = it }
        AudioPlayer.getString(app, "secureKey", "").subscribe { secureKey = it }
        assertEquals(true, enabled)
        assertNotEquals("12345", String(Gson().fromJson(secureKey, EncryptedMessage::class.java).ciphertext!!))

        AppState.isConnectedLive.value = false
        openSheet(activity).binding.pintEntryView.setText("11111")
        idle()
        assertEquals(2, server.backend().remainingAttempts("03001234567"))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertEquals(true, AppState.isConnectedLive.value)
        assertEquals(3, server.backend().remainingAttempts("03001234567"))
    }
}
