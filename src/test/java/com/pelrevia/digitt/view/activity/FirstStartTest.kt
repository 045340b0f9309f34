package com.pelrevia.digitt.view.activity

import android.widget.TextView
import app.language.ui.LanguageFragment
import com.pelrevia.digitt.AppApi
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import stubs.server.ServerTestBase

/** First start: splash, device check, start-up sync, then (flag unset) the language list the server sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class FirstStartTest : ServerTestBase() {

    @Test
    fun splashOpensTheServersLanguageList() {
        val activity = Robolectric.buildActivity(StartingActivity::class.java).setup().get()
        AppApi.setWindowVisible(activity, true)
        assertTrue(AppApi.idleUntil { (activity.supportFragmentManager.fragments.firstOrNull() as? LanguageFragment)?.spinnerPopup?.isShowing == true })
        val list = (activity.supportFragmentManager.fragments[0] as LanguageFragment).spinnerPopup!!.listView!!
        assertEquals(listOf("English", "اردو"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun aFlaggedDeviceGetsTheAlertAndOkClosesTheApp() {
        ShadowBuild.setFingerprint("generic/sdk/generic")
        val activity = Robolectric.buildActivity(StartingActivity::class.java).setup().get()
        assertTrue(AppApi.idleUntil(5) { activity.supportFragmentManager.findFragmentByTag("AlertBottomSheetFragment")?.view?.findViewById<TextView>(R.id.btnPositive)?.text?.isNotEmpty() == true })
        activity.supportFragmentManager.findFragmentByTag("AlertBottomSheetFragment")!!.requireView().findViewById<TextView>(R.id.btnPositive).performClick()
        assertTrue(activity.isFinishing)
    }
}
