/*
 * Shows one of three badge icons: highlighted when the badge index matches the verification level
 * in AppState.userToken, plain otherwise. The index comes from the fragment arguments and selects
 * the drawable from one of two parallel arrays.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import app.login.LoginBaseFragment
import app.model.state.AppState
import app.binding2.BaseImageBinding

import com.pelrevia.digitt.R

class BadgeFragment() : LoginBaseFragment() {
    /** The value is kept in the arguments, so the system can create the fragment again. */
    constructor(badgeType: Int) : this() { arguments = bundleOf("badgeType" to badgeType) }
    /**
     * requireArguments throws when the no-argument constructor was used and nothing was set; a
     * missing key reads as 0.
     */
    private val badgeType: Int get() = requireArguments().getInt("badgeType")

    /**
     * Indexed by badgeType, so it must keep the same length and order as highlightBadgeIcons.
     */
    private val defaultBadgeIcons = intArrayOf(
        R.drawable.ic_badge1_0,
        R.drawable.ic_badge2_0,
        R.drawable.ic_badge3_0
    )

    private val highlightBadgeIcons = intArrayOf(
        R.drawable.ic_badge1_1,
        R.drawable.ic_badge2_1,
        R.drawable.ic_badge3_1
    )

    private lateinit var binding: BaseImageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseImageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // For example, with "nic_verified", badgeType 1 shows ic_badge2_1 and badgeType 0
            // shows ic_badge1_0; any other token value sets no image.
            when (AppState.userToken) {
                "not_verified" -> {
                    if (badgeType==0){
                        binding.iconView.setImageResource(highlightBadgeIcons[badgeType])

                    }else{
                        binding.iconView.setImageResource(defaultBadgeIcons[badgeType])
                    }
                }
                "nic_verified" -> {
                    if (badgeType==1){
                        binding.iconView.setImageResource(highlightBadgeIcons[badgeType])

                    }else{
                        binding.iconView.setImageResource(defaultBadgeIcons[badgeType])
                    }
                }
                "bvs_verified" -> {
                    if (badgeType==2){
                        binding.iconView.setImageResource(highlightBadgeIcons[badgeType])

                    }else{
                        binding.iconView.setImageResource(defaultBadgeIcons[badgeType])
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
