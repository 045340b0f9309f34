package com.pelrevia.digitt

import android.util.Base64
import androidx.fragment.app.FragmentActivity
import app.model.state.AppState
import app.model.state.Resource
import app.util.AudioPlayer
import com.pelrevia.digitt.viewmodel.LoginViewModel
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stubs.server.WalletServer

/** The login sheet's part for tests of screens behind it: logs [mobile] in by PIN (type 8), or leaves a guest. */
object SignIn {
    fun asUser(server: WalletServer, mobile: String, pin: String?) {
        AppState.connectedBssid = ""
        AppState.isConnectedLive.value = false
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AudioPlayer.putString(activity, "mobileNumber", mobile).subscribe()
        if (pin == null) return
        val viewModel = LoginViewModel(AppApi.repository(activity.application, server), activity.application)
        viewModel.mutableAuth.value = Resource.Loading()
        viewModel.login(8, activity, hashMapOf("pin" to Base64.encodeToString(pin.toByteArray(), Base64.NO_WRAP)))
        check(AppApi.awaitReply(viewModel.mutableAuth) is Resource.Success)
        AppState.isConnectedLive.value = true
    }

    /** Lets the main looper (and the app's calls to the server) run for [millis]. */
    fun idle(millis: Long = 1500) {
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(20) }
    }
}
