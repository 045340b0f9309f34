/*
 * Lets the user change a card PIN by filling three PIN fields and pressing Save. Each field has
 * its own PinConfirmWatcher, which reads isPinFormComplete to enable Save. The save click is
 * handed to ActionClickListener3 together with this fragment. The reply arrives through
 * viewModel.user, whose observer shows progress and then either replaces the PIN screens with a
 * congratulation screen or shows the error. Any narration playing through the shared AudioPlayer
 * is released when the screen pauses or stops.
 */
package app.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.util.AudioPlayer
import app.login.LoginBaseFragment
import com.pelrevia.digitt.R
import app.binding2.PinEntryBinding4 as FragmentCardChangePinBinding
import app.model.state.DialogUtils
import app.model.state.Resource
import app.ui.ActionClickListener2
import app.ui.ActionClickListener3
import app.util.ViewUtils
import com.pelrevia.digitt.viewmodel.MainViewModel

class CardChangePinFragment : LoginBaseFragment() {
    /**
     * Assigned in onCreateView; the watchers and isPinFormComplete read it, so they must not run
     * before the view is inflated.
     */
    lateinit var binding: FragmentCardChangePinBinding
    /**
     * The generated getter is renamed on the JVM so it does not clash with getViewModel() below,
     * which hands out the same instance.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: MainViewModel by viewModels()
    fun getViewModel(): MainViewModel = viewModel

    // True once the current, new and confirmation PINs all have four digits
    val isPinFormComplete: Boolean
        get() = with(binding) {
            // The !! throws if a field has no text, and the count must be exactly four, so a
            // five-character entry also keeps Save disabled.
            pinCurrentEntryView.text!!.length == 4 &&
                    pinNewEntryView.text!!.length == 4 &&
                    pinConfirmEntryView.text!!.length == 4
        }

    /**
     * Both stay empty unless the arguments carry them; they are read in onViewCreated.
     */
    @JvmField var cardNumber = ""
    @JvmField var cardRelationshipId = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCardChangePinBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The player is shared, so it is released and cleared here; the null check makes the
        // repeat in onStop a no-op after onPause.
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
        arguments?.let {
            // getString with a default yields an empty string when the key is missing or holds
            // null.
            cardNumber = it.getString("cardNumber", "")
            cardRelationshipId = it.getString("cardRelationshipId", "")
        }


        binding.progressBinding.progressIconView.setOnClickListener(ActionClickListener2(2, this))

        // Save checks the entries and sends the change (type 46).
        binding.saveButton.setOnClickListener {
            ActionClickListener3(4, this).onClick(it)
        }

        // Safe calls skip the audio button when the layout has no toolbar or tvAudio view.
        binding.root.findViewById<View>(R.id.toolbar)
            ?.findViewById<TextView>(R.id.tvAudio)
            ?.setOnClickListener {
                AudioPlayer.play(
                    requireContext(),
                    R.raw.card_change_pin_audio,
                    it
                )
            }


        // Each PIN field gets the watcher that enables Save once all three hold four digits.
        binding.pinCurrentEntryView.addTextChangedListener(
            PinConfirmWatcher(
                fragment = this@CardChangePinFragment,
            )
        )
        binding.pinNewEntryView.addTextChangedListener(
            PinConfirmWatcher(
                fragment = this@CardChangePinFragment,
            )
        )
        binding.pinConfirmEntryView.addTextChangedListener(
            PinConfirmWatcher(
                fragment = this@CardChangePinFragment,
            )
        )

        // The observer is tied to the view lifecycle, so no updates reach a destroyed view; the
        // toolbar binding is visible only while loading.
        viewModel.user.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.toolbarBinding.root.visibility = View.VISIBLE
                is Resource.Success -> {
                    binding.toolbarBinding.root.visibility = View.GONE
                    logEvent("Change Debit Card PIN")
                    // The PIN screens leave the back stack before the congratulation screen shows.
                    ViewUtils.clearBackStack(requireActivity())
                    val fragment = CongratulationFragment()
                    // The message is looked up by key through the view model and passed under
                    // cong_text.
                    fragment.arguments = Bundle().apply { putString("cong_text", viewModel.getLocalizedString("card_pin_changed")) }
                    ViewUtils.addFragment(requireActivity(), fragment, true)
                }
                is Resource.Error -> {
                    // A failed request keeps the entries; the server's message is shown.
                    binding.toolbarBinding.root.visibility = View.GONE
                    // orEmpty turns a missing message into empty text for the dialog.
                    DialogUtils.showMessage(requireContext(), resource.message.orEmpty(), R.drawable.ic_dialog_error)
                }
                else -> {}
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
