/*
 * Shows the wallet upgrade screen as three ViewPager2 carousels, filled with BadgeFragment,
 * FeaturesFragment and TransactionLimitsFragment pages indexed 0 to 2. Swiping pagerOne moves the
 * other two through UpgradePageChangeListener, which reaches the pagers through getBinding().
 * After setup, updateVerificationTabs maps AppState.userToken to a page and may hide the upgrade
 * button, and setViewPagerPosition then moves all three pagers after a short delay. Leaving the
 * screen releases the shared AudioPlayer.mediaPlayer; the upgrade button opens CnicPhotoFragment.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import app.address.CnicPhotoFragment
import com.pelrevia.digitt.R
import app.binding2.TabsBaseBinding
import app.login.LoginBaseFragment
import app.model.state.AppState
import app.ui.adapter.PagerFragmentAdapter
import app.util.AudioPlayer
import com.pelrevia.digitt.viewmodel.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.ViewUtils

class MyAccountUpgradeFragment : LoginBaseFragment() {
    // DATA BINDING-------------------------------------------------------------------------------------
    fun getBinding() = binding
    private lateinit var binding: TabsBaseBinding

    // VIEWMODEL----------------------------------------------------------------------------------------
    val viewModel: MainViewModel by viewModels()

    companion object {
        // Callable as a static method from Java. It flips the arrow between 0 and 180 degrees over
        // 200 ms, and any rotation other than exactly 0, such as 90 caught mid-animation, animates
        // back to 0.
        @JvmStatic
        fun rotateArrow(view: ImageView) {
            if (view.rotation == 0f) {
                view.animate().setDuration(200).rotation(180f)
            } else {
                view.animate().setDuration(200).rotation(0f)
            }
        }
    }

    // FRAGMENT LIFEDYCLE---------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabsBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer?.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer?.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // DATA BINDING SETUP : ATTACH EVENT CLICK LISTENER------------------------------------------------
        getBinding().viewModel = viewModel
        getBinding().tabsInclude.viewModel = viewModel

        // Each list holds one page per level, 0 to 2, so the same index shows the same level in
        // every pager; the lists must stay the same length for the synced positions to exist.
        val callBacks = arrayListOf<Fragment>(
            BadgeFragment(0),
            BadgeFragment(1),
            BadgeFragment(2)
        )

        val featureFragments = arrayListOf<Fragment>(
            FeaturesFragment(0),
            FeaturesFragment(1),
            FeaturesFragment(2)
        )

        val transactionFragments = arrayListOf<Fragment>(
            TransactionLimitsFragment(0),
            TransactionLimitsFragment(1),
            TransactionLimitsFragment(2)
        )

        val firstAdapter = PagerFragmentAdapter(requireActivity(), callBacks)
        val secondAdapter = PagerFragmentAdapter(requireActivity(), featureFragments)
        val thirdAdapter = PagerFragmentAdapter(requireActivity(), transactionFragments)
        // One transformer is shared by all three pagers; MarginPageTransformer(40) puts a 40 pixel
        // gap between pages.
        val transformer = CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(40))
        }

        // BINDING ADAPTERS TO VIEW PAGERS-------------------------------------------------------------------
        getBinding().pagerOne.apply {
            adapter = firstAdapter
            // Keeps one page alive on each side, so at position 1 all three pages stay created.
            offscreenPageLimit = 1
            // Child 0 is the pager's inner RecyclerView; disabling its overscroll removes the edge
            // glow at the first and last page.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            setPageTransformer(transformer)
        }

        getBinding().pagerTwo.apply {
            adapter = secondAdapter
            offscreenPageLimit = 1
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            setPageTransformer(transformer)
        }

        getBinding().pagerThree.apply {
            adapter = thirdAdapter
            offscreenPageLimit = 1
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            setPageTransformer(transformer)
        }

        // UPDATING UI ITEMS---------------------------------------------------------------------------------
        getBinding().pagerOne.registerOnPageChangeCallback(UpgradePageChangeListener(this@MyAccountUpgradeFragment))
        // The callback is registered first, so when pagerOne reaches the chosen page it also moves
        // the other two, which setViewPagerPosition already sets directly.
        updateVerificationTabs()
        getBinding().footerText.text = ViewUtils.toSpanned(
            requireContext(),
            viewModel.getLocalizedString("upgrade_wallet_des")
        )

        getBinding().startContainer.setOnClickListener {
            AudioPlayer.play(requireContext(), R.raw.account_hub, it)
        }

        getBinding().endContainer.setOnClickListener {
            AudioPlayer.play(requireContext(), R.raw.account_hub, it)
        }

        getBinding().btnUpgradeWallet.setOnClickListener {
            ViewUtils.showFragment(requireActivity(), CnicPhotoFragment(), true)
        }
    }

    /**
     * "nic_verified" selects page 1 and keeps the upgrade button; "not_verified" and
     * "bvs_verified" hide the button and select pages 0 and 2. Any other token matches no branch,
     * so the button and pagers stay as they are.
     */
    fun updateVerificationTabs() {
        try {
            val nic = AppState.deviceName
            when (AppState.userToken) {
                "not_verified" -> {
                    ViewUtils.hideView(getBinding().btnUpgradeWallet)
                    setViewPagerPosition(0)
                }
                "nic_verified" -> {
                    setViewPagerPosition(1)
                }
                "bvs_verified" -> {
                    ViewUtils.hideView(getBinding().btnUpgradeWallet)
                    setViewPagerPosition(2)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setViewPagerPosition(option: Int) {
        // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed
        // during the 100 ms wait; each setCurrentItem call animates the move.
        lifecycleScope.launch {
            delay(100)
            getBinding().pagerOne.setCurrentItem(option, true)
            getBinding().pagerTwo.setCurrentItem(option, true)
            getBinding().pagerThree.setCurrentItem(option, true)
        }
    }
}
