/*
 * Finds the service keyed "mobile_topups" in AppState.services, splits its categories into Prepaid
 * and Postpaid, and shows one fragment for each in a two-page pager. updateTabColors recolours
 * three cards and their labels for a given position and needs the binding that onCreate creates.
 * The static backPressEnabled flag is read here and by UtilityBillActivity to block back
 * navigation. On destroy, the shared AudioPlayer.mediaPlayer is released and cleared.
 */
package com.pelrevia.digitt.view.activity

import app.ui.adapter.PagerFragmentAdapter
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding2.HomeBinding2
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.Category
import com.pelrevia.digitt.model.dao.Services
import com.pelrevia.digitt.viewmodel.MainViewModel
import app.util.AudioPlayer
import app.model.state.AppState
import app.topup.PostpaidTopUpFragment
import app.topup.PrepaidTopUpFragment
import app.ui.ActionClickListener
import app.ui.ActionClickListener2
import app.ui.ActionClickListener4
import app.ui.TopUpActivityBase
import app.ui.TopUpClickListener
import app.ui.TopUpPageListener
import app.util2.AppUtils

class TopUpActivity : TopUpActivityBase() {
    /**
     * Assigned in onCreate; updateTabColors reads it, so that method must not run before onCreate
     * has inflated the layout.
     */
    lateinit var binding: HomeBinding2
    private val viewModel: MainViewModel by viewModels()

    companion object {
        // Static and shared: UtilityBillActivity also reads it, so setting it false blocks back
        // navigation in both activities until it is set back to true.
        @JvmField
        var backPressEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding2.inflate(layoutInflater)

        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.toolbar.viewModel = viewModel

        var mobileService: Services? = null
        // There is no break, so if several services match the key (compared ignoring case), the
        // last one wins; with none, the first row keeps its layout visibility and the pager gets
        // no adapter.
        for (service in AppState.services) {
            if (service.key.equals("mobile_topups", true)) {
                mobileService = service
            }
        }
        if (mobileService != null) {
            binding.firstRow.visibility = View.VISIBLE

            try {
                // Default empty categories, so a service lacking a Prepaid or Postpaid category
                // still gets both pages, the missing one built from an empty Category.
                var prepaid = Category()
                var postpaid = Category()
                val categories: List<Category>? = mobileService.category
                if (categories != null) {
                    // Names are matched ignoring case, so "PREPAID" counts; a repeated name means
                    // the later category replaces the earlier one.
                    for (category in categories) {
                        if (category.name.equals("Prepaid", true)) {
                            prepaid = category
                        } else if (category.name.equals("Postpaid", true)) {
                            postpaid = category
                        }
                    }
                }

                viewModel.getLocalizedString("prepaid")
                viewModel.getLocalizedString("postpaid")

                // The list order fixes the page index: prepaid is page 0 and postpaid is page 1.
                val fragmentList: ArrayList<Fragment> =
                    arrayListOf(PrepaidTopUpFragment(prepaid), PostpaidTopUpFragment(postpaid))
                val adapter = PagerFragmentAdapter(this, fragmentList)
                binding.pager.adapter = adapter


                binding.pager.registerOnPageChangeCallback(TopUpPageListener(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // These listeners are attached whether or not the mobile service was found.
        binding.toolbar.progressIconView.setOnClickListener(TopUpClickListener(this, 0))
        binding.toolbar.progressMessageView.setOnClickListener(
            ActionClickListener4(
                2,
                this
            )
        )
        binding.fourthRow.setOnClickListener(ActionClickListener(1, this))
        binding.thirdRow.setOnClickListener(ActionClickListener2(1, this))
        binding.secondRow.setOnClickListener(TopUpClickListener(this, 1))
    }

    // Highlights the card and label of the selected page, the others get the default colours.
    fun updateTabColors(position: Int) = when (position) {
        // Each position lights one card and its label with textColor and leaves the others
        // colorPrimaryDark: 0 lights bottomCard and footerText, 1 lights middleCard and
        // subtitleText, 2 lights topCard and titleText.
        0 -> {
            binding.bottomCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.textColor))
            binding.topCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.middleCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.footerText.setTextColor(ContextCompat.getColor(this, R.color.textColor))
            binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        }

        1 -> {
            binding.bottomCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.topCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.middleCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.textColor))
            binding.footerText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.textColor))
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        }

        2 -> {
            binding.bottomCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.topCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.textColor))
            binding.middleCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.footerText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.textColor))
        }

        else -> {
            // Any other position, such as -1 or 3, falls back to the same look as position 0.
            binding.bottomCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.textColor))
            binding.topCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.middleCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.footerText.setTextColor(ContextCompat.getColor(this, R.color.textColor))
            binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        }
    }


    override fun attachBaseContext(baseContext: Context) {
        // Wraps the base context before the activity uses it, so resources read in onCreate come
        // from the localized context.
        super.attachBaseContext(AppUtils.getLocalizedContext(baseContext))
    }

    override fun onBackPressed() {
        // When backPressEnabled is false the press is swallowed and nothing happens.
        if (backPressEnabled) super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The player is shared through AudioPlayer; clearing the field after release means
            // later code finds null rather than a released player. Errors from release are
            // printed, not thrown.
            val player: MediaPlayer? = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
