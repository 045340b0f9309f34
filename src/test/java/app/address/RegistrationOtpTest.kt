package app.address

import app.model.state.AppState
import app.otp.OtpFragment
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerTestBase

/** Wallet registration steps 6 and 7: the OTP sent after the selfie completes the registration; the congratulation (or back on it) opens home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class RegistrationOtpTest : ServerTestBase() {

    @Test
    fun otpCompletesTheRegistration() {
        val activity = Registration.open(server, 6)
        val otp = Registration.screen(activity) as OtpFragment
        otp.binding.pintEntryView.setText(server.backend().lastOtp(Registration.MOBILE))
        assertTrue(Registration.awaitNext(activity, otp) is CongratulationFragment)
        assertFalse(otp.isAdded) // the used OTP screen no longer covers the congratulation
        assertEquals(7, server.backend().kycStep(Registration.MOBILE))
        assertEquals("pending", server.backend().status(Registration.MOBILE))
        activity.onBackPressed() // back on the congratulation goes home, not to the used OTP
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun congratulationOpensHome() {
        val activity = Registration.open(server, 7)
        (Registration.screen(activity) as CongratulationFragment).binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, AppState.homeRefresh.value)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
