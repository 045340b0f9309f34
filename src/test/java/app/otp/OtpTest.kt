/*
 * Follows onboarding from a submitted number through the OTP screen to personal info, against the
 * test server. Retriever results are faked by broadcasting SMS_RETRIEVED_ACTION under the
 * retriever's send permission, which the screen's receiver listens for. The real code is read from
 * the server with lastOtp, a wrong one is derived from it, and the looper clock is moved past the
 * resend countdown. The order matters: the wrong code and the resend must come before the
 * broadcast that carries the new code, because that broadcast completes verification.
 */
package app.otp

import android.content.Intent
import android.view.View
import app.model.state.AppState
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.pelrevia.digitt.AppApi
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.model.dao.Language
import com.pelrevia.digitt.view.activity.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerTestBase
import java.util.concurrent.TimeUnit
import stubs.server.WalletBackend

/** OTP: the SMS Retriever's timeout and error bring up manual entry; a wrong 5-digit code (type 15) keeps the screen and clears the entry; resend after the countdown; the new code, filled from its SMS, opens personal info. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class OtpTest : ServerTestBase() {

    @Test
    fun theSentCodeVerifiesTheNumber() {
        // Sets the locale as the mobile number test does, from the server's type 12 reply.
        AppState.language = Gson().fromJson(Gson().toJson(server.backend().handle(WalletBackend.Request(12, mapOf(), mapOf("language" to "en"))).data), Language::class.java)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        assertTrue(AppApi.idleUntil { activity.supportFragmentManager.fragments.lastOrNull() is MobileNumberFragment })
        (activity.supportFragmentManager.fragments.last() as MobileNumberFragment).binding.apply { etMobileNumber.setText("03451234567"); submitButton.performClick() }
        assertTrue(AppApi.idleUntil { activity.supportFragmentManager.fragments.lastOrNull() is OtpFragment })
        val otp = activity.supportFragmentManager.fragments.last() as OtpFragment
        // The retriever's timeout and error broadcasts end the wait and bring up manual entry.
        for (code in listOf(CommonStatusCodes.TIMEOUT, CommonStatusCodes.ERROR)) {
            // Each status starts from the same waiting layout, so each broadcast alone must switch
            // the views.
            otp.binding.llPinView.visibility = View.GONE; otp.binding.llOtpWait.visibility = View.VISIBLE
            // Only a status is sent, without a message.
            activity.applicationContext.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(code)), SmsRetriever.SEND_PERMISSION)
            ShadowLooper.idleMainLooper()
            // Comparing pairs checks both views in one assert.
            assertEquals(View.VISIBLE to View.GONE, otp.binding.llPinView.visibility to otp.binding.llOtpWait.visibility)
        }
        // The wrong code can never equal the real one: if the code is 11111 the test types 22222,
        // otherwise 11111.
        val wrong = if (server.backend().lastOtp("03451234567") == "11111") "22222" else "11111"

        otp.binding.pintEntryView.setText(wrong)
        AppApi.idleUntil(3) { otp.binding.pintEntryView.text.isNullOrEmpty() }
        // The separate assert fails if the wait above ran out with the entry still filled.
        assertEquals("", otp.binding.pintEntryView.text.toString())
        // A wrong code keeps the OTP screen on top.
        assertTrue(activity.supportFragmentManager.fragments.last() is OtpFragment)

        // Once the countdown ends, resend (type 14) sends a new code.
        assertFalse(otp.binding.footerPanel.isEnabled)
        // The first code is kept so a change proves a new one was sent.
        val first = server.backend().lastOtp("03451234567")
        // Moving the main looper's clock 61 seconds lets the countdown finish, which enables the
        // footer.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(otp.binding.footerPanel.isEnabled)
        otp.binding.footerPanel.performClick()
        assertTrue(AppApi.idleUntil { server.backend().lastOtp("03451234567") != first })

        // The code message arrives: the SMS Retriever's broadcast fills the entry, which submits itself.
        activity.applicationContext.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is " + server.backend().lastOtp("03451234567")), SmsRetriever.SEND_PERMISSION)
        // Reaching PersonalInfoFragment with the number in its arguments shows that the code from
        // the message was accepted.
        assertTrue(AppApi.idleUntil { activity.supportFragmentManager.fragments.lastOrNull() is PersonalInfoFragment })
        assertEquals("03451234567", activity.supportFragmentManager.fragments.last().requireArguments().getString("mobileNumber"))
    }
}
