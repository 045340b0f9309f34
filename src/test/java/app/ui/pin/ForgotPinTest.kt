package app.ui.pin

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.home.HomeFragment
import app.login2.LoginPinFragment
import app.util.AudioPlayer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerTestBase

/**
 * Forgot login PIN from the login sheet: OTP (filled by the SMS retriever's broadcast), the identity check,
 * then two PINs (a mismatch first) which become the wallet's PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ForgotPinTest : ServerTestBase() {

    /**
     * Returns the most recently added fragment of type F in the activity, or null when there is
     * none.
     */
    private inline fun <reified F> FragmentActivity.screen(): F? = supportFragmentManager.fragments.lastOrNull { it is F } as F?

    @Test
    fun smsCodeIdentityAndNewPinResetTheLoginPin() {
        val app = RuntimeEnvironment.getApplication()
        // The writes run when subscribed, so both values are stored before MainActivity is built.
        AudioPlayer.putString(app, "mobileNumber", "03001234567").subscribe()
        AudioPlayer.putBoolean(app, "isBiometricEnabled", true).subscribe()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.screen<HomeFragment>()!!.binding.button1.performClick()
        await { home.screen<LoginPinFragment>() }.binding.tvForgot.performClick()
        // Robolectric records started activities instead of running them, so the OTP screen's
        // intent is taken from the shadow; its Status extra must be 11.
        val otpScreen = await { shadowOf(home).nextStartedActivity }
        assertEquals(11, otpScreen.getIntExtra("Status", 0))

        val secondary = Robolectric.buildActivity(SecondaryActivity::class.java, otpScreen).setup().get()
        ShadowLooper.idleMainLooper()
        // Mimics the SMS retriever's success broadcast, carrying the code the backend issued last.
        // It is sent with the retriever's send permission.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is " + server.backend().lastOtp("03001234567")), SmsRetriever.SEND_PERMISSION)

        val identity = await { secondary.screen<ForgotPinFragment>() }
        identity.binding.etMotherName.setText("Sadia Khan")
        identity.binding.etDOB.setText("01/01/1990")
        identity.binding.etCNIC.setText("3520112345671")
        identity.binding.btnSubmit.performClick()

        val pins = await { secondary.screen<PinSetFragment>() }
        pins.binding.pinEntryView.setText("67890")
        pins.binding.pinReEntryView.setText("67891")
        pins.binding.btnNext.performClick()
        // The mismatch clears the first field and leaves the backend PIN at its old value.
        assertEquals("", pins.binding.pinEntryView.text.toString())
        assertEquals("12345", server.backend().pin("03001234567"))
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS) // the user reads the mismatch alert
        pins.binding.pinEntryView.setText("67890")
        pins.binding.pinReEntryView.setText("67890")
        pins.binding.btnNext.performClick()
        // takeIf yields null until the condition holds, so await keeps polling; it throws after 10
        // s.
        await { "67890".takeIf { server.backend().pin("03001234567") == it } }
        // getBoolean defaults to true here, so the check passes only once the reset has written
        // false for biometrics.
        await { true.takeIf { !app.getSharedPreferences("digitt_preferences", 0).getBoolean("isBiometricEnabled", true) } }
    }
}
