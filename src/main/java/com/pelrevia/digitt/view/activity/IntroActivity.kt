/*
 * Shows a four-page intro pager whose page texts, labels and button text all come from the view
 * model by key. onCreate builds the adapter, links the page indicator and registers an
 * IntroPageListener, then wires three click listeners to the skip, title and next views. The
 * shared AudioPlayer.mediaPlayer is released on both pause and destroy. The registered page
 * callback is kept in a field so that onDestroy can unregister that same instance.
 */
package com.pelrevia.digitt.view.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding2.OnboardingPagerBinding
import app.util.AudioPlayer
import app.model.state.AppState
import app.ui.ActionClickListener
import app.ui.ActionClickListener2
import app.ui.ActionClickListener3
import app.ui.IntroBaseActivity
import app.ui.IntroPageListener
import app.ui.IntroPagerAdapter
import app.util2.AppUtils
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.IntroList
import com.pelrevia.digitt.viewmodel.MainViewModel

class IntroActivity : IntroBaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun attachBaseContext(base: Context) {
        val sss = AppState.deviceName
        super.attachBaseContext(AppUtils.getLocalizedContext(base))
    }

    override fun onBackPressed() {
        // When only one back-stack entry remains, the activity closes rather than popping it.
        if (backStackCount == 1)
            finish() else
            super.onBackPressed()
    }

    /**
     * Assigned in onCreate before the page callback exists, so onDestroy only touches it when that
     * callback was set.
     */
    lateinit var binding: OnboardingPagerBinding
    private val viewModel: MainViewModel by viewModels()
    /**
     * Each IntroList pairs a raw resource id with a title and a detail looked up by key at call
     * time. The list can therefore only be built once onCreate runs and the view model is
     * reachable.
     */
    private fun getIntroList(): List<IntroList> = listOf(
        IntroList(
            R.raw.intro_screen_1,
            getLocalizedString("intro_1_title"),
            getLocalizedString("intro_1_detail")
        ),
        IntroList(
            R.raw.intro_screen_2,
            getLocalizedString("intro_2_title"),
            getLocalizedString("intro_2_detail")
        ),
        IntroList(
            R.raw.intro_screen_3,
            getLocalizedString("intro_3_title"),
            getLocalizedString("intro_3_detail")
        ),
        IntroList(
            R.raw.intro_screen_4,
            getLocalizedString("intro_4_title"),
            getLocalizedString("intro_4_detail")
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_intro, null, false)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.contentLayout.visibility = View.VISIBLE
        binding.apply {
            subtitleView.text = getLocalizedString("skip")
            titleView.text = getLocalizedString("audio")
            nextButton.text = getLocalizedString("get_started")
        }

        // Any exception while building the pager is printed and swallowed, so the click listeners
        // below are still attached even if paging setup fails.
        try {
            binding.viewPager.adapter = IntroPagerAdapter(this, getIntroList())
            binding.pageIndicator.setViewPager2(binding.viewPager)
            pageChangeCallback = IntroPageListener(this)
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        binding.subtitleView.setOnClickListener(ActionClickListener(0, this))
        binding.titleView.setOnClickListener(ActionClickListener2(0, this))
        binding.nextButton.setOnClickListener(ActionClickListener3(0, this))
    }

    override fun onPause() {
        super.onPause()
        try {
            // Setting the shared field to null after release means the identical block in
            // onDestroy finds nothing and does not release the player a second time.
            AudioPlayer.mediaPlayer?.let {
                it.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            AudioPlayer.mediaPlayer?.let {
                it.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            // Unregistering uses the same instance stored in onCreate. If setup threw before that
            // assignment, the field is still null and this step is skipped.
            pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    var pageChangeCallback: IntroPageListener? = null

    /** The page texts and labels come from the view model's localized strings. */
    private fun getLocalizedString(key: String): String = viewModel.getLocalizedString(key)

    private val launchedActivities = mutableMapOf<Int, (Int) -> Unit>()

}
