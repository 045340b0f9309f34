package app.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.audio.AudioPlayer
import app.login.LoginBaseFragment
import com.pelrevia.digitt.R
import com.pelrevia.digitt.databinding.FragmentCardChangePinBinding
import com.pelrevia.digitt.viewmodel.MainViewModel

class CardChangePinFragment : LoginBaseFragment() {
    lateinit var binding: FragmentCardChangePinBinding
    private val viewModel: MainViewModel by viewModels()

    // True once the current, new and confirmation PINs all have four digits
    val isPinFormComplete: Boolean
        get() = with(binding) {
            // The !! asserts each field's text is non-null; reading this before onCreateView
            // throws, as binding is lateinit.
            pinCurrentEntryView.text!!.length == 4 &&
                    pinNewEntryView.text!!.length == 4 &&
                    pinConfirmEntryView.text!!.length == 4
        }

    private var cardNumber = ""
    private var cardRelationshipId = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCardChangePinBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Releasing and nulling here means the onStop check skips a player that is already released.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer!!.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            if (AudioPlayer.mediaPlayer != null) {
                AudioPlayer.mediaPlayer!!.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.viewModel = viewModel
        binding.progressBinding.viewModel = viewModel
        // Missing arguments or keys leave both IDs as empty strings.
        arguments?.let {
            cardNumber = it.getString("cardNumber", "")
            cardRelationshipId = it.getString("cardRelationshipId", "")
        }


        // This progress-layout button sends the request; the main Save button only reveals it.
        binding.progressBinding.saveButton.setOnClickListener {
            hideKeyboard()
            // Only the new PIN is passed; the current and confirmation entries are not sent.
            viewModel.changeCardPin(cardRelationshipId, binding.pinNewEntryView.text.toString())
        }

        binding.saveButton.setOnClickListener {
            binding.progressBinding.saveButton.visibility = View.VISIBLE

        }

        binding.root.findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.tvAudio)
            .setOnClickListener {
                AudioPlayer.playAddRemoveBeneficiaryPage(
                    requireContext(),
                    FragmentName.CARD_CHANGE_PIN
                )
            }


        // Each PIN field gets its own watcher; only the confirmation watcher is shown updating
        // Save.
        binding.pinCurrentEntryView.addTextChangedListener(
            GroupFocusWatcher(
                fragment = this@CardChangePinFragment,
            )
        )
        binding.pinNewEntryView.addTextChangedListener(
            GroupFocusWatcherAlt(
                fragment = this@CardChangePinFragment,
            )
        )
        binding.pinConfirmEntryView.addTextChangedListener(
            PinConfirmWatcher(
                fragment = this@CardChangePinFragment,
            )
        )

        viewModel.user.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val res = resource.data.result
                    // A null result falls to else, where a null message does nothing; 0, -2 and -3
                    // leave the button visible.
                    when (res?.responseCode) {
                        -1 -> {
                            binding.progressBinding.saveButton.hide()
                        }
                        0 -> {

                        }
                        -3 -> {


                        }
                        -2 -> {
                        }
                        else -> res?.responseMsg?.let {
                            binding.progressBinding.saveButton.hide()
                        }
                    }
                }
                is Resource.Error -> {
                    // A failed request hides the button again, so a retry starts from the main
                    // Save button.
                    binding.progressBinding.saveButton.hide()
                }
                else -> {}
            }
        }
    }

}
