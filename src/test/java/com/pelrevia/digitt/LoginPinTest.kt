package com.pelrevia.digitt

import android.app.Application
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import app.model.state.AppState
import app.model.state.Resource
import app.util.AudioPlayer
import com.pelrevia.digitt.viewmodel.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ServerTestBase

/** Login by PIN (type 8) as LoginPinFragment.submitPin sends it: a wrong PIN lowers the attempts, the right one signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginPinTest : ServerTestBase() {

    @Test
    fun wrongPinLowersAttemptsAndRightPinStartsASession() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = activity.application
        AudioPlayer.putString(app, "mobileNumber", "03001234567").subscribe()
        val viewModel = LoginViewModel(AppApi.repository(app, server), app)

        fun login(pin: String): Resource<*>? {
            viewModel.mutableAuth.value = Resource.Loading()
            viewModel.login(8, activity, hashMapOf("pin" to Base64.encodeToString(pin.toByteArray(), Base64.NO_WRAP)))
            return AppApi.awaitReply(viewModel.mutableAuth)
        }

        val wrong = login("11111")
        assertTrue(wrong is Resource.Error)
        assertEquals(2.0, wrong!!.data2!!.data!!["remaining_attempts"])

        AppState.connectedBssid = ""
        val right = login("12345")
        assertTrue(right is Resource.Success)
        assertEquals(right!!.data2!!.data!!["sessionId"], AppState.connectedBssid)
    }
}
