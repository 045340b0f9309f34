/*
 * Runs the first-run language screen from StartingActivity. The test waits until LanguageFragment
 * has its spinner popup open without any tap. It then checks that applying with nothing chosen
 * shows the select-language error dialog. Finally it picks list position 1 (Urdu) and applies it;
 * success means IntroActivity starts and AppState.language holds the Urdu text for the next key.
 */
package app.language.ui

import android.widget.TextView
import app.model.state.AppState
import com.pelrevia.digitt.AppApi
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.IntroActivity
import com.pelrevia.digitt.view.activity.StartingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.ServerTestBase

/** Language choice on first run: apply with none picked is refused, picking Urdu enables apply, apply (type 12) opens the intro. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class LanguageChoiceTest : ServerTestBase() {

    @Test
    fun pickAndApplyALanguage() {
        val activity = Robolectric.buildActivity(StartingActivity::class.java).setup().get()
        AppApi.setWindowVisible(activity, true)
        // idleUntil keeps pumping until the condition holds or it gives up, returning whether the
        // condition was met. Here it waits for the spinner popup to show without a tap.
        assertTrue(AppApi.idleUntil { (activity.supportFragmentManager.fragments.firstOrNull() as? LanguageFragment)?.spinnerPopup?.isShowing == true })
        val fragment = activity.supportFragmentManager.fragments[0] as LanguageFragment

        fragment.binding.actionButton.performClick()
        assertTrue(AppApi.idleUntil(3) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text.toString() == activity.getString(R.string.select_language_error) })
        // The error dialog is dismissed so that it does not stay over the popup for the item click
        // that follows.
        ShadowDialog.getLatestDialog().dismiss()

        // Position 1 is clicked through the popup's ListView, passing the child view at that
        // position as the clicked view.
        fragment.spinnerPopup!!.listView!!.let { it.performItemClick(it.getChildAt(1), 1, 1) }
        assertEquals("اردو", fragment.binding.inputText.text.toString())
        assertTrue(fragment.binding.actionButton.isEnabled)
        // Picking a language fills the input, enables apply and closes the popup.
        assertFalse(fragment.spinnerPopup!!.isShowing)

        fragment.binding.actionButton.performClick()
        assertTrue(AppApi.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(IntroActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("آگے", AppState.language.getLocale!!.get("next").asString)
    }
}
