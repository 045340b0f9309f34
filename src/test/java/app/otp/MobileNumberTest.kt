/*
 * Walks OnBoardingActivity to its mobile number screen and checks the field's rules before Next
 * sends the number. The locale comes first from the test server's type 12 reply, turned into a
 * Language by a Gson round trip, because the screen takes network prefixes from it. After the tap,
 * the test waits for OtpFragment and checks the number in its arguments. It also checks that the
 * server holds an OTP for that number.
 */
package app.otp

import app.model.state.AppState
import com.google.gson.Gson
import com.pelrevia.digitt.AppApi
import com.pelrevia.digitt.model.dao.Language
import stubs.server.WalletBackend
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.view.activity.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ServerTestBase

/** Mobile number: the "03" prefix, network by prefix, Next only at 11 digits; type 14 sends the OTP and opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class MobileNumberTest : ServerTestBase() {

    @Test
    fun aNewNumberGetsAnOtp() {
        // The language step before this one left the chosen locale (the server's type 12 reply, with the networks' prefixes) in AppState.
        AppState.language = Gson().fromJson(Gson().toJson(server.backend().handle(WalletBackend.Request(12, mapOf(), mapOf("language" to "en"))).data), Language::class.java)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // idleUntil reports whether its condition came true, so assertTrue fails the test on a
        // timeout.
        assertTrue(AppApi.idleUntil { activity.supportFragmentManager.fragments.lastOrNull() is MobileNumberFragment })
        val fragment = activity.supportFragmentManager.fragments.last() as MobileNumberFragment
        val field = fragment.binding.etMobileNumber

        // Typing "12" leaves just "03": the field keeps its prefix.
        field.setText("12")
        assertEquals("03", field.text.toString())
        // Three digits are enough to pick the network from the prefixes in the language data.
        field.setText("033")
        assertEquals("Ufone", fragment.selectedNetwork)
        // Ten digits keep Next disabled; the eleventh enables it.
        field.setText("0333765432")
        assertFalse(fragment.binding.submitButton.isEnabled)
        field.setText("03337654321")
        assertTrue(fragment.binding.submitButton.isEnabled)

        fragment.binding.submitButton.performClick()
        assertTrue(AppApi.idleUntil { activity.supportFragmentManager.fragments.lastOrNull() is OtpFragment })
        assertEquals("03337654321", activity.supportFragmentManager.fragments.last().requireArguments().getString("mobileNumber"))
        // A stored OTP for the number shows that the server sent a code.
        assertNotNull(server.backend().lastOtp("03337654321"))
    }
}
