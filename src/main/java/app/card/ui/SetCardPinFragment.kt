/*
 * PIN entry screen: the user types a PIN twice, text listeners enable Next when a field is full
 * and flag a mismatch, and Next sends the PIN with the card number and relationship id. The
 * fromCardVerify argument decides whether it goes to card verification or to card creation. Form
 * state is written through two extension properties on the user LiveData's current Resource, which
 * actually store into this fragment's shownError field and the Next button. The shared AudioPlayer
 * clip started from the toolbar is released when the fragment pauses or stops.
 */
package app.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import app.util.AudioPlayer
import app.binding2.PinEntryBindingBase
import app.login.LoginBaseFragment
import app.ui.callbacks.ResultCallbacks
import app.model.state.DialogUtils
import app.model.state.Resource
import okhttp3.ResponseBody
import app.util.ViewClickBinder
import com.pelrevia.digitt.R
import com.pelrevia.digitt.viewmodel.MainViewModel

class SetCardPinFragment : LoginBaseFragment() {

    companion object {
        private const val DEFAULT_ZERO: Int = 0
    }

    /**
     * The form state the listeners below write beside the last result: the error text (a
     * mismatch alerts pin_mismatched, hasNoError clears) and whether Next may be pressed.
     */
    var Resource<ResponseBody>.errorTextResource: Int
        get() = shownError
        set(value) {
            // An alert appears only on a change to pinMismatch, so repeated mismatching edits do
            // not stack dialogs. The receiver Resource is ignored, and the value lives in
            // shownError.
            if (value == R.string.pinMismatch && shownError != value) {
                DialogUtils.showAlert(requireContext(), viewModel.getLocalizedString("pin_mismatched"), R.drawable.ic_dialog_error)
            }
            shownError = value
        }
    /**
     * Starts at hasNoError, so the first mismatch always raises the alert.
     */
    private var shownError: Int = R.string.hasNoError

    /**
     * Backed directly by the Next button's enabled state; the Resource receiver is unused.
     */
    var Resource<ResponseBody>.canClickNext: Boolean
        get() = binding.btnNext.isEnabled
        set(value) { binding.btnNext.isEnabled = value }

    /**
     * The getter is renamed for the JVM because the property's default getter, getViewModel, would
     * clash with the explicit method below.
     */
    @get:JvmName("viewModelLazy")
    val viewModel: MainViewModel by viewModels()
    fun getViewModel(): MainViewModel = viewModel

    lateinit var binding: PinEntryBindingBase
    @JvmField
    var fromCardVerify = false

    var cardNumber: String = ""
    var cardRelationshipId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = PinEntryBindingBase.inflate(inflater)
        binding.let {
            this.binding = it
        }
        return binding.root
    }

    /**
     * onPause and onStop both run this. Nulling the shared reference makes the second pass find
     * nothing, so a player is released only once.
     */
    override fun onPause() {
        super.onPause()
        // release the shared audio player if one is playing
        try {
            val player = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // release the shared audio player if one is playing
        try {
            val player = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.let { v ->
            v.viewModel = viewModel
            v.toolbar.viewModel = viewModel

            // Missing keys fall back to false and empty strings. CardVerifyFragment supplies only
            // fromCardVerify and cardNumber, so cardRelationshipId stays empty on that path.
            arguments?.let { bundle ->
                fromCardVerify = bundle.getBoolean("fromCardVerify", false)
                cardNumber = bundle.getString("cardNumber", "")
                cardRelationshipId = bundle.getString("cardRelationshipId", "")
            }

            ViewClickBinder.setClickListener(v.toolbar.btnBack) {
                requireActivity().onBackPressed()
            }

            val tvAudio = v.root.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvAudio)
            ViewClickBinder.setClickListener(tvAudio) {
                AudioPlayer.play(requireContext(), R.raw.card_set_pin_audio, binding.root.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvAudio))
            }

            // The two fields are compared again at click time, because the listeners only react to
            // the latest edit of one field.
            ViewClickBinder.setClickListener(v.btnNext) {

                val inputValue = v.pinEntryView.text.toString()
                val inputReEnterValue = v.pinReEntryView.text.toString()

                // check if re-enter pin is same as pin
                if (inputValue == inputReEnterValue) {
                    // Both request paths receive the same three keys, and any of them may be empty
                    // if the arguments did not supply it.
                    val params = mutableMapOf<String, Any>()
                    params["pin"] = inputReEnterValue
                    params["card_relationship_id"] = cardRelationshipId
                    params["card_number"] = cardNumber

                    if (fromCardVerify) {
                        viewModel.doCardVerifyForSetPin(params)
                    } else {
                        viewModel.createCard(params)
                    }
                } else {
                    // Because of the safe call, nothing happens, not even the alert, while the
                    // user LiveData holds no value.
                    viewModel.user.value?.errorTextResource = R.string.pinMismatch
                }
            }

            viewModel.user.observe(viewLifecycleOwner, ResultCallbacks(16, this@SetCardPinFragment))
            // live validate pin change
            v.pinEntryView.addTextChangedListener {
                // Next is enabled only when this first field is exactly pinBoxLength long, and
                // while it is not, any error is cleared. Like every write through user.value, this
                // is skipped if that LiveData has no value.
                try {
                    val inputValue = it.toString()
                    viewModel.user.value?.canClickNext =
                        (inputValue.length == binding.pinBoxLength)

                    if (viewModel.user.value?.canClickNext == false) {
                        viewModel.user.value?.errorTextResource = R.string.hasNoError
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // live validate re-enter pin change
            v.pinReEntryView.addTextChangedListener {
                // Here inputValue is the re-entry field and inputReEnterValue is the first field.
                // With a box length of 4, a first PIN "1234" and re-entry "1235" enable Next and
                // raise the mismatch, while re-entry "123" disables Next and clears the error.
                // Both listeners set canClickNext from their own field, so the field edited last
                // decides.
                try {
                    val inputValue = it.toString()
                    val inputReEnterValue = v.pinEntryView.text.toString()
                    viewModel.user.value?.canClickNext =
                        (inputValue.length == binding.pinBoxLength)

                    if (viewModel.user.value?.canClickNext == false) {
                        viewModel.user.value?.errorTextResource = R.string.hasNoError
                    } else if (inputReEnterValue.length == binding.pinBoxLength) {
                        //check if re-enter pin is same as pin
                        if (inputValue != inputReEnterValue) {
                            viewModel.user.value?.errorTextResource = R.string.pinMismatch
                        } else {
                            viewModel.user.value?.errorTextResource = R.string.hasNoError
                        }
                    } else {
                        viewModel.user.value?.errorTextResource = R.string.hasNoError
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
