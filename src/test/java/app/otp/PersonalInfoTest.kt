/*
 * Runs onboarding from number entry through OTP, typing the server's code directly, to the
 * personal info form. The form is then submitted three times, with the looper clock moved a second
 * between taps. A valid submit must start MainActivity and leave the profile on the server. A
 * fresh StartingActivity must then lead to a home screen that greets the customer by the saved
 * name.
 */
package app.otp

import app.model.state.AppState
import com.google.gson.Gson
import com.pelrevia.digitt.AppApi
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.Screens
import com.pelrevia.digitt.awaitStartedActivity
import com.pelrevia.digitt.model.dao.Language
import com.pelrevia.digitt.view.activity.MainActivity
import com.pelrevia.digitt.view.activity.OnBoardingActivity
import com.pelrevia.digitt.view.activity.StartingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.server.ServerTestBase
import java.util.concurrent.TimeUnit
import stubs.server.WalletBackend

/** Personal info after a verified number: name required, a bad email refused; type 54 saves the profile and home opens as the new root. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PersonalInfoTest : ServerTestBase() {

    @Test
    fun aNewCustomerSavesTheProfile() {
        // Sets the locale from the server's type 12 reply, as the other onboarding tests do.
        AppState.language = Gson().fromJson(Gson().toJson(server.backend().handle(WalletBackend.Request(12, mapOf(), mapOf("language" to "en"))).data), Language::class.java)
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        assertTrue(AppApi.idleUntil { fragments.fragments.lastOrNull() is MobileNumberFragment })
        (fragments.fragments.last() as MobileNumberFragment).binding.apply { etMobileNumber.setText("03121234567"); submitButton.performClick() }
        assertTrue(AppApi.idleUntil { fragments.fragments.lastOrNull() is OtpFragment })
        (fragments.fragments.last() as OtpFragment).binding.pintEntryView.setText(server.backend().lastOtp("03121234567"))
        assertTrue(AppApi.idleUntil { fragments.fragments.lastOrNull() is PersonalInfoFragment })
        val binding = (fragments.fragments.last() as PersonalInfoFragment).binding

        // An empty name puts the required_field error on the name field.
        binding.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.required_field), binding.etFullName.error.toString())
        binding.etFullName.setText("Bilal Ahmed")
        // An address without a domain must bring up email_error on the next submit.
        binding.etEmail.setText("bilal@")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // a tap within a second of the last one is ignored
        binding.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.email_error), binding.etEmail.error.toString())

        binding.etEmail.setText("bilal@example.com")
        binding.cvNo.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        binding.btnSubmit.performClick()
        // (the phone-number permission request goes out too)
        assertTrue(AppApi.idleUntil { generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name } })
        // The server keeps the new customer as "guest" with the name entered.
        assertEquals("guest", server.backend().status("03121234567"))
        assertEquals("Bilal Ahmed", server.backend().name("03121234567"))

        // A restart (a new start-up session, type 53): home finds the new customer by the number onboarding kept.
        val start = Robolectric.buildActivity(StartingActivity::class.java).setup().get()
        AppApi.setWindowVisible(start, true)
        // The intent that StartingActivity starts is used to build the home activity.
        val home = Robolectric.buildActivity(MainActivity::class.java, start.awaitStartedActivity()).setup().get()
        // Screens.texts gathers the texts under the decor view; the greeting must carry the saved
        // name.
        assertTrue(AppApi.idleUntil { "Welcome Bilal Ahmed" in Screens.texts(home.window.decorView) })
    }
}
