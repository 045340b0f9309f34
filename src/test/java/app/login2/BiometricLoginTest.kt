/*
 * Tests fingerprint login after a PIN login. The device is prepared with StandInKeyStore and a
 * ShadowBiometricManager that reports strong biometrics are available. A first PIN login from
 * home's sheet leads to the biometric offer; configuring it and granting a fingerprint stores
 * isBiometricEnabled and an encrypted secureKey. A second sheet then takes a wrong PIN, which
 * costs an attempt on the server, and the fingerprint alone logs in and brings the attempt count
 * back.
 */
package app.login2

import android.hardware.biometrics.BiometricManager
import android.widget.TextView
import app.home.HomeFragment
import app.model.state.AppState
import app.util.AudioPlayer
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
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
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import stubs.keystore.StandInKeyStore
import stubs.server.ServerTestBase

/** After a PIN login the app offers fingerprint login; once configured, the fingerprint alone logs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class BiometricLoginTest : ServerTestBase() {

    /**
     * Pumps the main looper 50 times with 20 ms sleeps, about 1 s, so server replies and sheet
     * transactions finish.
     */
    private fun idle() = repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    /**
     * Opens the login sheet from home's button1 and looks it up by tag. If the sheet has not been
     * added after idling, the lookup gives null and the cast throws.
     */
    private fun openSheet(activity: MainActivity): LoginPinFragment {
        (activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment).binding.button1.performClick()
        idle()
        return activity.supportFragmentManager.findFragmentByTag("LoginBottomSheetFragment") as LoginPinFragment
    }

    /** Robolectric's prompt grants success without the CryptoObject; the platform hands back the one the app passed,
     *  so the grant is given to the app's callback with that object (as androidx's BiometricFragment does). */
    private fun fingerprint(activity: MainActivity) {
        // The BiometricViewModel scoped to the activity holds the CryptoObject and the client
        // callback passed to the prompt. Their getters are reached through reflection.
        val vm = ViewModelProvider(activity)[BiometricViewModel::class.java]
        val crypto = ReflectionHelpers.callInstanceMethod<BiometricPrompt.CryptoObject>(vm, "getCryptoObject")
        val callback = ReflectionHelpers.callInstanceMethod<BiometricPrompt.AuthenticationCallback>(vm, "getClientCallback")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // The result is built through reflection with the app's own CryptoObject and a result type
        // of 2. This lets the callback use the crypto object to encrypt or decrypt the stored key.
        callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
            ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto), ClassParameter.from(Int::class.javaPrimitiveType, 2)))
        idle()
    }

    @Test
    fun enrolAfterPinLoginThenLogInWithFingerprint() {
        StandInKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true); setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        // The write to mobileNumber only happens once subscribed. The call stores the number the
        // login sheet will use.
        AudioPlayer.putString(app, "mobileNumber", "03001234567").subscribe()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Set false before each login, so the true read at the end shows that the fingerprint
        // login set it.
        AppState.isConnectedLive.value = false

        openSheet(activity).binding.pintEntryView.setText("12345")
        idle()
        val offer = activity.supportFragmentManager.findFragmentByTag("BioMetricBottomSheetFragment") as BiometricBottomSheet
        assertEquals("Biometric login", offer.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        offer.binding.configureButton.performClick()
        idle()
        fingerprint(activity)
        var enabled = false; var secureKey = ""
        AudioPlayer.getBoolean(app, "isBiometricEnabled", false).subscribe { enabled = it }
        AudioPlayer.getString(app, "secureKey", "").subscribe { secureKey = it }
        assertEquals(true, enabled)
        // secureKey is stored as Gson JSON for an EncryptedMessage. Its ciphertext bytes differ
        // from the PIN's, so the PIN is not kept as plain text.
        assertNotEquals("12345", String(Gson().fromJson(secureKey, EncryptedMessage::class.java).ciphertext!!))

        AppState.isConnectedLive.value = false
        val sheet = openSheet(activity)
        sheet.binding.pintEntryView.setText("11111")
        idle()
        // The wrong PIN 11111 leaves 2 remaining attempts on the server.
        assertEquals(2, server.backend().remainingAttempts("03001234567"))
        fingerprint(activity)
        assertEquals(true, AppState.isConnectedLive.value)
        // The fingerprint login takes the count back to 3.
        assertEquals(3, server.backend().remainingAttempts("03001234567"))
    }
}
