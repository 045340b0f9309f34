/*
 * Introduces the add-cash flow with instructions, an audio guide and a next button. Pressing next
 * records newAddCash as false and moves the host AddCashActivity to AddCashMethodsFragment.
 * onPause and onResume release the shared AudioPlayer.mediaPlayer, so guide audio from this or
 * another screen stops at each of those lifecycle changes.
 */
package app.addcash.fragment

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.AudioBaseBinding as FragmentAddCashStarterBinding
import app.login.LoginBaseFragment
import app.util.AudioPlayer
import com.pelrevia.digitt.R
import com.pelrevia.digitt.view.activity.AddCashActivity
import app.util.ViewUtils

class AddCashStarterFragment : LoginBaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentAddCashStarterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddCashStarterBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        try {
            val player: MediaPlayer? = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releasing on return as well means audio left by another screen does not keep playing over
     * this one.
     */
    override fun onResume() {
        super.onResume()
        try {
            val player: MediaPlayer? = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.audioLabel.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
        binding.backImage.setOnClickListener(this)

        binding.subTitleLabel.text = ViewUtils.styleText(requireContext(), getString(R.string.here_are_some_instruction))
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.tvAudio -> {
                // Plays the add-cash guide clip, handing AudioPlayer the label view this screen
                // wired for clicks.
                AudioPlayer.playAudio(requireContext(), R.raw.add_cash_audio, binding.audioLabel)

            }

            R.id.ivBack -> {
                (activity as AddCashActivity).onBackPressed()
            }

            R.id.btnNext -> {

                // Subscribing starts the write without waiting for it, so the screen change below
                // does not depend on its result.
                AudioPlayer.putBoolean(
                    requireContext(),
                    "newAddCash", false
                ).subscribe()

                (activity as AddCashActivity).showFragment(
                    AddCashMethodsFragment(),
                    true
                )

            }

        }
    }
}
