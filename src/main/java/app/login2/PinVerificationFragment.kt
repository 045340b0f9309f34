/*
 * Shows a bottom sheet that takes a five-digit PIN, typed or unlocked with a strong biometric, and
 * sends it to loginViewModel.login with type 25. A typed PIN reaches submitPin when the fifth
 * digit arrives or when btnNext is pressed. On the biometric path, saveSecureKey starts the flow,
 * and onSucceeded hands the prompt's Cipher to decryptPin, which turns pendingMessage's ciphertext
 * back into the PIN. The "isBiometricEnabled" flag and "secureKey" string, read and written
 * through AudioPlayer, decide whether tvBiometricLogin is shown, and both are reset when no
 * biometric is enrolled or decryption fails.
 */
package app.login2

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import app.binding2.PinBaseBinding
import app.model.state.AppState
import app.model.state.DialogUtils.showAlertBottomSheetWithDefaults
import app.base.BaseBottomSheetFragment
import biometric.AuthCallback
import biometric.BiometricAuth
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.EncryptedMessage
import com.pelrevia.digitt.utils.Keys
import com.pelrevia.digitt.viewmodel.LoginViewModel
import com.pelrevia.digitt.viewmodel.MainViewModel
import app.model.state.DialogUtils
import app.model.state.Resource
import app.ui.callbacks.ResultCallbacks
import app.util.ViewUtils.hideKeyboard
import app.util.setSafeOnClickListener as clicks
import app.util.AudioPlayer
import java.nio.charset.Charset
import javax.crypto.Cipher

@SuppressLint("CheckResult")
class PinVerificationFragment : BaseBottomSheetFragment(), AuthCallback {

    lateinit var binding: PinBaseBinding
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Read only by decryptPin; nothing in this class assigns it, so it must be set from outside
     * before a biometric success, or that success does nothing.
     */
    @JvmField var pendingMessage: EncryptedMessage? = null
    val mainViewModel: MainViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PinBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so enrolment changes made while the sheet was hidden show up
        // when it returns.
        val biometricStatus =
            BiometricManager.from(requireContext()).canAuthenticate(BIOMETRIC_STRONG)
        // Statuses not listed here leave tvBiometricLogin as it was.
        when (biometricStatus) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                AudioPlayer.getBoolean(
                    requireContext(),
                    "isBiometricEnabled",
                    false
                ).subscribe { isBiometricEnabled ->
                    binding.tvBiometricLogin.visibility =
                        if (isBiometricEnabled) View.VISIBLE else View.GONE
                }
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                binding.tvBiometricLogin.visibility = View.GONE
            }

            // With nothing enrolled, the flag and stored key are both reset, so the link stays
            // hidden until biometric login is enabled again.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                binding.tvBiometricLogin.visibility = View.GONE
                AudioPlayer.putBoolean(
                    requireContext(),
                    "isBiometricEnabled",
                    false
                ).execute()
                AudioPlayer.putString(
                    requireContext(),
                    "secureKey",
                    ""
                ).execute()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = mainViewModel
        // Unlike onResume, this runs only when the flag is already true, and a no-hardware status
        // leaves the view untouched.
        AudioPlayer.getBoolean(
            requireContext(),
            "isBiometricEnabled",
            false
        ).subscribe { isBiometricEnabled ->
            try {
                if (isBiometricEnabled) {
                    val biometricStatus =
                        BiometricManager.from(requireContext())
                            .canAuthenticate(BIOMETRIC_STRONG)
                    when (biometricStatus) {
                        BiometricManager.BIOMETRIC_SUCCESS -> {
                            binding.tvBiometricLogin.visibility = View.VISIBLE
                        }

                        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                            binding.tvBiometricLogin.visibility = View.GONE
                            AudioPlayer.putBoolean(
                                requireContext(),
                                "isBiometricEnabled",
                                false
                            ).execute()
                            AudioPlayer.putString(
                                requireContext(),
                                "secureKey",
                                ""
                            ).execute()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Null responses are ignored. A verified PIN (type 25) tells the waiting payment screen
        // through secureConnectionLive and closes the sheet; a wrong one clears the PIN.
        loginViewModel.auth.observe(this) { sessionResponse ->
            if (sessionResponse == null) return@observe
            if (sessionResponse is Resource.Success) {
                AppState.secureConnectionLive.value = true
                dismiss()
            } else if (sessionResponse is Resource.Error) {
                // Clearing the text fires both watchers with an empty string, which disables
                // btnNext and does not submit.
                binding.pintEntryView.setText("")
                DialogUtils.showAlert(requireContext(), sessionResponse.message ?: "", R.drawable.ic_dialog_error)
            }
        }
        binding.tvBiometricLogin.clicks { saveSecureKey() }
        binding.pintEntryView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // A complete PIN has five digits
                if (p0.toString().length == 5) {
                    hideKeyboard(requireActivity())
                    submitPin(binding.pintEntryView.text.toString())
                }
            }
        })

        binding.btnNext.clicks {
            // Guards against a press while fewer than five characters are entered.
            if (binding.pintEntryView.text.toString().length == 5) {
                submitPin(binding.pintEntryView.text.toString())
            }

        }

        // A second watcher on the same field; it only hides the keyboard and toggles btnNext,
        // while the first watcher submits.
        binding.pintEntryView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    val pin = s.toString()
                    if (pin.length == 5) hideKeyboard(
                        requireActivity()
                    )

                    // Enabled only at exactly five characters, so "1234" leaves the button
                    // disabled and "12345" enables it.
                    binding.btnNext.isEnabled = pin.length == 5
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun saveSecureKey() {
        try {
            // When no biometric is available, the click does nothing.
            if (BiometricAuth.isBiometricAvailable(requireContext())) {
                AudioPlayer.getString(
                    requireContext(),
                    "secureKey",
                    ""
                ).subscribe { ResultCallbacks(18, this).accept(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onSucceeded(result: BiometricPrompt.AuthenticationResult) {
        try {
            // If the result carries no crypto object or no cipher, nothing is decrypted and no PIN
            // is sent.
            result.cryptoObject?.cipher?.let { decryptPin(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun decryptPin(cipher: Cipher) {
        try {
            // A null pendingMessage or a null ciphertext returns quietly without submitting
            // anything.
            pendingMessage?.let {
                val encrypted = it.ciphertext ?: return
                Keys.apiKey(1)
                Keys.apiKey(68)
                // doFinal throws if the cipher was not set up for this ciphertext; the catch below
                // then turns biometric login off.
                val decrypted = cipher.doFinal(encrypted)
                val pinText = decrypted.toString(Charset.forName("UTF-8"))
                submitPin(pinText)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The application context is taken before dismiss, so the dialog's button callback
            // does not depend on this fragment still being attached.
            val appContext = requireContext().applicationContext
            dismiss()
            showAlertBottomSheetWithDefaults(requireContext(),
                title = mainViewModel.getLocalizedString("error"),
                message = mainViewModel.getLocalizedString("some_thing_wrong"),
                positiveText = mainViewModel.getLocalizedString("str_ok"),
                negativeText = "",
                positiveFunction = {
                    AudioPlayer.putBoolean(
                        appContext,
                        "isBiometricEnabled",
                        false
                    ).execute()
                    AudioPlayer.putString(
                        appContext,
                        "secureKey",
                        ""
                    ).execute()
                },
                data = R.drawable.ic_dialog_error
            )
        }
    }

    fun submitPin(pin: String) {
        val vMap = HashMap<String, Any>()
        // pin is sent Base64-encoded without line breaks, e.g. "12345" becomes "MTIzNDU=".
        vMap["userId"] = AppState.retryCount
        vMap["pin"] = Base64.encodeToString(pin.toByteArray(), Base64.NO_WRAP)
        // The outcome is delivered to the auth observer set up in onViewCreated, not returned
        // here.
        loginViewModel.login(25, requireActivity(), vMap)
    }

    override fun onError(errorMessage: String, errorCode: Int) {
        // Cancellations and ERROR_NO_SPACE end silently, and every other biometric error is shown
        // to the user with its message.
        if (errorCode == BiometricPrompt.ERROR_NO_SPACE ||
            errorCode == BiometricPrompt.ERROR_CANCELED ||
            errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
            errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
        ) return

        showAlertBottomSheetWithDefaults(requireContext(),
            title = mainViewModel.getLocalizedString("error"),
            message = errorMessage,
            positiveText = mainViewModel.getLocalizedString("str_ok"),
            data = R.drawable.ic_dialog_error
        )
    }
}
