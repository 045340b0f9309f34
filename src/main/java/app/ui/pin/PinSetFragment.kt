/*
 * Collects a PIN typed twice into two fields and keeps the Next button enabled only while both
 * fields hold exactly five characters. On Next, matching entries are sent Base64-encoded through
 * the view model; mismatched entries are cleared and a localized alert is shown. The fragment also
 * plays an instruction clip through the shared AudioPlayer and releases that player on pause and
 * on destroy. Destroying the fragment and pressing back both clear the device name and BSSID held
 * in AppState.
 */
package app.ui.pin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.util.AudioPlayer
import app.login.LoginBaseFragment
import app.model.state.AppState
import app.model.state.DialogUtils
import app.ui.callbacks.ResultCallbacks
import app.util.ViewClickBinder
import com.pelrevia.digitt.R
import app.binding2.OtpBaseBinding as FragmentSetNewPinBinding
import com.pelrevia.digitt.viewmodel.MainViewModel

class PinSetFragment : LoginBaseFragment() {
    lateinit var binding: FragmentSetNewPinBinding
    val viewModel: MainViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is lateinit, so onViewCreated depends on onCreateView having run first.
        binding = FragmentSetNewPinBinding.inflate(
            inflater
        )

        return binding.root
    }
    
    companion object
    {
        val DEFAULT_FLAGS:Int=0
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Releasing the player and then nulling it means a second call finds null and skips.
            // For example, onPause releases the player and onDestroy then does nothing.
            val player = AudioPlayer.mediaPlayer
            if (player != null) {
                player.release()
                AudioPlayer.mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This clears the same AppState fields as the back button, so leaving by either path
        // resets them.
        AppState.deviceName = ""
        AppState.connectedBssid = ""
    }

    override fun onPause() {
        super.onPause()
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
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed rather
        // than when the fragment is.
        viewModel.user.observe(viewLifecycleOwner, ResultCallbacks(19, this))

        binding.setViewModel(viewModel)

        binding.pinEntryView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Once the first field reaches five characters, focus moves to the second field.
                if (text.length == 5)
                    binding.pinReEntryView.requestFocus()

                // Each watcher checks its own text and the other field, so an edit in either field
                // updates the button. For example, "1234" and "12345" leave Next disabled.
                binding.btnNext.setEnabled(binding.pinReEntryView.text.toString().length == 5 && text.length == 5)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.pinReEntryView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.length == 5)
                    // Once the second entry is complete, the keyboard is hidden.
                    hideKeyboard()

                binding.btnNext.setEnabled(binding.pinEntryView.text.toString().length == 5 && text.length == 5)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        ViewClickBinder.bind(binding.btnNext) {

            var str6: String?
            var str8: String?
            str6 = binding.pinEntryView.getText().toString()
            str8 = binding.pinReEntryView.getText().toString()

            // Both entries must match; the PIN is then sent Base64-encoded
            if (str6.equals(str8)) {
                val params = HashMap<String, String>()
                // The PIN is re-read from the field and its UTF-8 bytes are encoded without line
                // breaks. For example, "12345" becomes "MTIzNDU=".
                str6 = Base64.encodeToString(binding.pinEntryView.text.toString().toByteArray(), Base64.NO_WRAP)
                params["pin"] = str6
                viewModel.searchDefault(17, params, requireActivity())

            } else {
                // On a mismatch, both fields are cleared and focus returns to the first so the
                // user retypes both.
                binding.pinEntryView.setText("")
                binding.pinReEntryView.setText("")
                binding.pinEntryView.requestFocus()
            
                DialogUtils.showAlert(
                    requireContext(),
                    viewModel.getLocalizedString(
                        refId = "pin_mismatched"
                    ),
                    R.drawable.ic_dialog_alert,
                    getString(R.string.alert)
                )
            }
        }

        ViewClickBinder.bind(binding.tvAudio) {
            val context = requireContext()
            AudioPlayer.play(context, R.raw.set_pin_audio, binding.tvAudio)
        }

        ViewClickBinder.bind(binding.ivBack) {
            AppState.deviceName = ""
            AppState.connectedBssid = ""
            // AppState is cleared before navigating back.
            requireActivity().onBackPressed()
        }
    }
}
