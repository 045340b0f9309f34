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
import h9.AudioPlayer

class BlockedFragment : LoginBaseFragment() {

    lateinit var binding: CardItemBaseBinding
    private val viewModel: MainViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            CardItemBaseBinding.inflate(
                inflater
            )
        return binding.root
    }

    /**
     * The shared player is released on both pause and stop. Setting it to null makes the second
     * release a no-op.
     */
    override fun onPause() {
        super.onPause()
        try {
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
        val map = HashMap<String, String>()
        map.put("User State", AppState.userName)
        logEvent("Channel Blocked from Login Screen", map)
        binding.viewModel = viewModel

        // Click targets reuse a generic card layout. The subtitle opens support chat, the image
        // loads the home path and the title goes back.
        binding.subtitleText.setOnClickListener {
            //contact support
            viewModel.openSupportChat()
        }

        binding.imageView.setOnClickListener {
            //load web home page
            viewModel.getUserPath(HomePath.HOME, "")
        }

        binding.titleText.setOnClickListener {
            //go back to previous screen
            viewModel.onBackPressed()
        }


    }


}
