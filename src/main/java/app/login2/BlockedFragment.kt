/*
 * Shows the blocked-account screen: onCreateView inflates CardItemBaseBinding, then onViewCreated
 * logs an analytics event with the current user name, binds MainViewModel and sets the click
 * handlers. Narration plays through the shared AudioPlayer.mediaPlayer. onPause and onStop both
 * release that player and clear it.
 */
package app.login2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding2.CardItemBaseBinding
import app.login.LoginBaseFragment
import app.model.state.AppState
import com.pelrevia.digitt.viewmodel.MainViewModel
import app.util.AudioPlayer
import android.content.Intent
import android.net.Uri
import com.pelrevia.digitt.R

class BlockedFragment : LoginBaseFragment() {

    lateinit var binding: CardItemBaseBinding
    /**
     * by viewModels() scopes this MainViewModel to the fragment, not to the activity.
     */
    private val viewModel: MainViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is lateinit, so it must be assigned here before onViewCreated reads it.
        binding =
            CardItemBaseBinding.inflate(
                inflater
            )
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        try {
            // The player is released and then set to null, so the same call in onStop finds null
            // and its ?.release() does nothing.
            AudioPlayer.mediaPlayer?.release()
            AudioPlayer.mediaPlayer = null
        } catch (ex: Exception) {
            try {
                ex.printStackTrace()
            } catch (ex: Exception) {
            }
        }

    }


    override fun onStop() {
        super.onStop()
        try {
            AudioPlayer.mediaPlayer?.release()
            AudioPlayer.mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The event carries one parameter, the user name, under the key "User State".
        val map = HashMap<String, Any>()
        map.put("User State", AppState.userName)
        logEvent("Channel Blocked from Login Screen", map)
        // Setting the view model on the binding lets the layout's expressions read it.
        binding.viewModel = viewModel

        // The subtitle dials the helpline, the title plays the narration and the back image goes
        // back.
        binding.subtitleText.setOnClickListener {
            //contact support
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.getLocalizedString("aft_dial_num"))))
        }

        binding.titleText.setOnClickListener {
            //play the screen narration
            AudioPlayer.play(requireContext(), R.raw.acc_blocked_audio, binding.titleText)
        }

        binding.imageView.setOnClickListener {
            //go back to previous screen
            requireActivity().onBackPressed()
        }


    }


}
