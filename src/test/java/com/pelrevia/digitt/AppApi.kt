package com.pelrevia.digitt

import android.app.Application
import androidx.lifecycle.LiveData
import app.api.ApiServices
import app.model.state.Resource
import app.repository.ApiRepository
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.WalletServer

/** The host's part for tests: the API client the DI component builds, pointed at the stand-in server. */
object AppApi {
    fun repository(app: Application, server: WalletServer): ApiRepository = ApiRepository(
        Retrofit.Builder().baseUrl(server.baseUrl() + "/").addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiServices::class.java), app
    )

    /**
     * The window manager's part: Robolectric leaves an activity's window hidden (ViewRootImpl's app visibility is
     * off), so Lottie animations such as the splash never run. This sets it as the system would.
     */
    fun setWindowVisible(activity: android.app.Activity, visible: Boolean) {
        val root = activity.window.decorView.parent ?: return
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, visible)
    }

    /** Runs the main looper until [live] holds a finished reply (success or error). */
    fun <T> awaitReply(live: LiveData<Resource<T>>): Resource<T>? {
        val deadline = System.currentTimeMillis() + 10_000
        while (live.value.let { it !is Resource.Success && it !is Resource.Error } && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return live.value
    }

    /** Runs the main looper (clock and real time) until [done] holds or [seconds] pass; returns [done]'s last answer. */
    fun idleUntil(seconds: Int = 15, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        var ok = done()
        while (!ok && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            ok = done()
        }
        return ok
    }

    /** Runs the main looper until [what] gives a value (at most 10 s) and returns it. */
    fun <T> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
