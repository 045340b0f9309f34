/*
 * Drives IntroActivity's pager through its binding. It waits for the first page's title to be
 * drawn, checks that the subtitle view reads Skip and the get-started button is hidden, clicks
 * Skip, and waits for the last page. On that page the button is visible, and clicking the next
 * button records a start of OnBoardingActivity.
 */
package com.pelrevia.digitt.view.activity

import android.view.View
import android.widget.TextView
import com.pelrevia.digitt.AppApi
import com.pelrevia.digitt.MyApplication
import com.pelrevia.digitt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ServerTestBase

/** Intro: four pages, Skip jumps to the last one, which shows Get Started; that opens onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class IntroTest : ServerTestBase() {

    @Test
    fun skipToTheLastPageAndGetStarted() {
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val binding = activity.binding
        assertEquals(4, binding.viewPager.adapter!!.itemCount)
        // findViewsWithText on the decor view finds the first page's title only after the pager
        // has bound that page.
        assertTrue(AppApi.idleUntil(5) { ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, activity.getString(R.string.intro_1_title), View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() })
        assertEquals(activity.getString(R.string.skip), binding.subtitleView.text.toString())
        assertEquals(View.INVISIBLE, binding.btnGetStarted.visibility)

        // The subtitle view acts as the Skip button.
        binding.subtitleView.performClick()
        // Index 3 is the last of the four pages; the pager may scroll over several frames, so this
        // waits before the assertions.
        AppApi.idleUntil(2) { binding.viewPager.currentItem == 3 }
        assertEquals(3, binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, binding.btnGetStarted.visibility)

        // On the last page the next button leads to onboarding; the test checks the recorded start
        // without running it.
        binding.nextButton.performClick()
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
