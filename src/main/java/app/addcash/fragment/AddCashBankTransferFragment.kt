/*
 * Shows the add-cash bank transfer screen: a styled title, an audio guide and a back button in the
 * toolbar, and an embedded YouTube tutorial. onViewCreated wires the clicks and starts player
 * initialization with a PlayerInitListener, which hands the ready player back through the
 * youTubePlayer field. onPause and onDestroy pause that player through releasePlayer. onPause and
 * onResume also release the audio player shared through AudioPlayer.mediaPlayer, so leaving or
 * returning to the screen leaves no guide audio running.
 */
package app.addcash.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.binding2.ToolbarProgressBaseBinding as FragmentAddCashBankTransferBinding
import app.login.LoginBaseFragment
import app.util.AudioPlayer
import com.pelrevia.digitt.R
import com.pelrevia.digitt.utils.Keys
import com.pelrevia.digitt.viewmodel.MainViewModel
import com.google.android.youtube.player.YouTubePlayerFragment
import com.google.android.youtube.player.YouTubePlayer
import app.util.ViewUtils
import youtube.RemoteCallException

class AddCashBankTransferFragment : LoginBaseFragment(), View.OnClickListener {

    /**
     * Null until PlayerInitListener reports a successful initialization; releasePlayer does
     * nothing while it is null.
     */
    var youTubePlayer: YouTubePlayer? = null


    private lateinit var binding: FragmentAddCashBankTransferBinding
    private val viewModel: MainViewModel by viewModels()


    // Pauses the YouTube player if it is playing
    private fun releasePlayer() {
        // A RemoteException from either player call is wrapped as RemoteCallException and then
        // caught below, so nothing thrown here escapes to the lifecycle callback.
        try {
            youTubePlayer?.let {
                val isPlaying = try {
                    it.isPlaying()
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
                if (isPlaying) {
                    try {
                        it.pause()
                    } catch (e: RemoteException) {
                        throw RemoteCallException(e)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddCashBankTransferBinding.inflate(inflater)
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        try {
            val player: MediaPlayer? = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                // Nulling the shared field after release keeps this check, and the same check on
                // the other add-cash screens, from releasing the same player again.
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        releasePlayer()
    }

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Gives the progress dialog layout the fragment-scoped view model to bind against.
        binding.progressDialogInclude.viewModel = viewModel

        // Both toolbar views are looked up with safe calls, so a missing toolbar or view just
        // leaves that click unwired.
        binding.root.findViewById<View>(R.id.toolbar)
            ?.findViewById<TextView>(R.id.tvAudio)
            ?.setOnClickListener(this)
        binding.root.findViewById<View>(R.id.toolbar)
            ?.findViewById<ImageView>(R.id.btn_back)
            ?.setOnClickListener(this)

        binding.titleTextView.text =
            ViewUtils.styleText(requireContext(), viewModel.getLocalizedString("add_cash_send_money"))

        try {

            // YouTubePlayerFragment is a framework fragment, so it is found through the activity's
            // framework fragmentManager; if it is absent the cast throws and the catch below only
            // logs it.
            val youTubePlayerFragment =
                requireActivity()
                    .fragmentManager
                    .findFragmentById(R.id.youtubePlayerFragment) as YouTubePlayerFragment

            val developerKey = Keys.apiKey(67)
            val listener = PlayerInitListener(this)
            // Throws for an empty key before the listener is kept.
            youTubePlayerFragment.initialize(developerKey, listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.tvAudio -> {

                // Plays the bank transfer guide, passing the progress include's tvAudio label to
                // AudioPlayer along with the clip.
                AudioPlayer.playAudio(requireContext(), R.raw.add_cash_bank_trnsfer_audio, binding.progressDialogInclude.tvAudio)
            }

            R.id.btn_back -> {
                ViewUtils.goBack(requireActivity())
            }
        }
    }

}
