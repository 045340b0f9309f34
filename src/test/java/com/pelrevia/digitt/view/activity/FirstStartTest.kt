/*
 * Starts StartingActivity three times against the test server. With nothing stored, the splash
 * ends in the language screen, whose popup lists what the server sent. With the stored active flag
 * it starts MainActivity exactly once, and with a flagged build fingerprint it shows an alert
 * sheet whose positive button finishes the activity. AppApi.idleUntil runs the looper until each
 * condition holds.
 */
package com.pelrevia.digitt.view.activity

import android.widget.TextView
import app.language.ui.LanguageFragment
import app.model.state.Resource
import app.util.AudioPlayer
import com.pelrevia.digitt.AppApi
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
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
        // Waits until the popup is showing, because its list view is read next and is reached only
        // through the popup.
        assertTrue(AppApi.idleUntil { (activity.supportFragmentManager.fragments.firstOrNull() as? LanguageFragment)?.spinnerPopup?.isShowing == true })
        val list = (activity.supportFragmentManager.fragments[0] as LanguageFragment).spinnerPopup!!.listView!!
        // Compares the rows in order, so a missing, extra or reordered language fails.
        assertEquals(listOf("English", "اردو"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun aSecondStartOpensHomeOnce() {
        AudioPlayer.putBoolean(RuntimeEnvironment.getApplication(), "isActive", true) // as onboarding or a PIN login left it
        val activity = Robolectric.buildActivity(StartingActivity::class.java).setup().get()
        AppApi.setWindowVisible(activity, true)
        assertTrue(AppApi.idleUntil { activity.viewModel.user.value is Resource.Success }) // the locale (type 12), after its Loading
        // One more idle lets the start that follows Success run before the recorded starts are
        // read.
        ShadowLooper.idleMainLooper()
        // generateSequence drains every recorded start until null, so a second MainActivity start
        // would make the list longer and fail.
        assertEquals(listOf(MainActivity::class.java.name), generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList())
    }

    @Test
    fun aFlaggedDeviceGetsTheAlertAndOkClosesTheApp() {
        // Replaces Robolectric's default fingerprint with a generic SDK one, which the device
        // check flags here.
        ShadowBuild.setFingerprint("generic/sdk/generic")
        val activity = Robolectric.buildActivity(StartingActivity::class.java).setup().get()
        // Waits for the sheet's button to have text, so the click below reaches a bound view.
        assertTrue(AppApi.idleUntil(5) { activity.supportFragmentManager.findFragmentByTag("AlertBottomSheetFragment")?.view?.findViewById<TextView>(R.id.btnPositive)?.text?.isNotEmpty() == true })
        activity.supportFragmentManager.findFragmentByTag("AlertBottomSheetFragment")!!.requireView().findViewById<TextView>(R.id.btnPositive).performClick()
        assertTrue(activity.isFinishing)
    }
}
