package com.pelrevia.digitt

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelrevia.digitt.view.activity.StartingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.server.WalletServer
import java.util.concurrent.TimeUnit

/**
 * The start command's host (README, "Start"), not a test: the normal test run skips it (no Test in its name).
 * It starts the stand-in server, launches StartingActivity of MyApplication under Robolectric, shows its window for
 * the splash animation, lets the looper run, follows the activities the app starts, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class StartApp {

    @Test
    fun start() {
        val server = WalletServer.start(0).pointKeysHere()
        stubs.keystore.StandInKeyStore.install() // the device's key store, as the system registers it
        try {
            var activity: Activity = Robolectric.buildActivity(StartingActivity::class.java).setup().get()
            AppApi.setWindowVisible(activity, true)
            val until = System.currentTimeMillis() + (System.getProperty("start.seconds") ?: "10").toLong() * 1000
            while (System.currentTimeMillis() < until) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
                // After the splash the window is hidden again: Robolectric redraws visible windows on every frame.
                if ((activity as FragmentActivity).supportFragmentManager.fragments.isNotEmpty()) AppApi.setWindowVisible(activity, false)
                val next = shadowOf(activity).nextStartedActivity ?: continue
                val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                AppApi.setWindowVisible(activity, false)
                activity = Robolectric.buildActivity(type, next).setup().get()
            }
            println("activity: " + activity.javaClass.name)
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { println("fragment: " + it.javaClass.name) }
            // Every window: the activity's and the ones it opened (popups, dialogs).
            WindowManagerGlobal.getInstance().windowViews.forEach { printTexts(it) }
        } finally {
            server.stop()
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("text: " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
