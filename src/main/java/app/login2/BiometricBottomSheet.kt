package app.login2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import app.binding2.CancelConfigureBinding
import app.model.state.AppState
import app.model.state.DialogUtils
import app.base.BaseBottomSheetFragment
import biometric.AuthCallback
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.EncryptedMessage
import com.pelrevia.digitt.utils.Keys
import com.pelrevia.digitt.viewmodel.LoginViewModel
import com.pelrevia.digitt.viewmodel.MainViewModel
import com.google.gson.Gson
import app.util.AudioPlayer
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

@SuppressLint("CheckResult")
class BiometricBottomSheet(private val allowFallback: Boolean) : BaseBottomSheetFragment(),
    AuthCallback {

    private lateinit var binding: CancelConfigureBinding
    private val loginViewModel by viewModels<LoginViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CancelConfigureBinding.inflate(
            inflater
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with the fragment as owner; null and Loading states are ignored.
        loginViewModel.auth.observe(this) { auth ->
            auth?.let { response ->
                when (response) {
                    is Auth.Success -> {
                        onSucceeded(response.data)
                    }

                    is Auth.Error -> {
                        onError(response.message, response.errCode)
                    }

                    Auth.Loading -> {}
                }
            }
        }

        binding.configureButton.setOnClickListener {
            try {
                // A missing IV argument throws into the catch below, so the click then does
                // nothing beyond logging.
                val initVector = requireArguments().getByteArray(INITIALIZATION_VECTOR)
                    ?: throw RuntimeException()

                val cipher = getCipher()
                val secretKey = getSecretKey()
                // GCMParameterSpec takes the tag length in bits first, so INITIAL_STATE is used as
                // that length, with the IV from the arguments.
                cipher.init(
                    Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(
                        INITIAL_STATE, initVector
                    )
                )
                loginViewModel.initialize(
                    cipher, deviceNameAuthenticationCipherInitiated = AppState.deviceName
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }


    @SuppressLint("CheckResult")
    override fun onSucceeded(result: BiometricPrompt.AuthenticationResult) {
        try {
            HideKeyboard()
            val deviceName = AppState.deviceName
            val cipherText = AudioPlayer.getString(
                requireContext(), "secureKey", ""
            )
            // The stored secureKey value, empty by default, is passed through the authenticated
            // cipher and then stored again under the same key.
            cipherText.subscribe { savedKey ->
                result.cryptoObject?.cipher?.let { cipher ->
                    saveEncryptedKey(savedKey, cipher)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveEncryptedKey(keyToSave: String, cipher: Cipher) {
        try {
            // Native key lookups; their values are not used here
            Keys.apiKey(1)
            Keys.apiKey(68)

            // doFinal also ends this cipher's operation, so the cipher serves exactly one call
            // here.
            val ciphertext = cipher.doFinal(
                keyToSave.toByteArray(Charset.forName("UTF-8"))
            )
            // The IV is stored next to the ciphertext because GCM needs the same IV to reverse it.
            val encryptedMessage = EncryptedMessage(
                ciphertext, cipher.iv
            )
            val encryptionKey = AppState.deviceName
            AudioPlayer.putString(
                requireContext(), "secureKey", Gson().toJson(encryptedMessage)
            ).subscribe()
            AudioPlayer.putBoolean(requireContext(), "isBiometricEnabled", true)
                .subscribe()
            // Shown as soon as the writes are subscribed, without waiting for them to finish.
            DialogUtils.showAlertBottomSheetWithDefaults(
                requireContext(),
                R.drawable.ic_dialog_success,
                mainViewModel.getLocalizedString("success"),
                label = mainViewModel.getLocalizedString("fingerprint_success"),
                btnText = mainViewModel.getLocalizedString("str_ok"),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onError(errorMessage: String, errCode: Int) {
        // Cancellation-type errors and a full sensor store show no dialog
        if (errCode != BiometricPrompt.ERROR_USER_CANCELED && errCode != BiometricPrompt.ERROR_CANCELED && errCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errCode != BiometricPrompt.ERROR_NO_SPACE) {
            DialogUtils.showAlertBottomSheetWithDefaults(
                requireContext(),
                R.drawable.ic_dialog_error,
                mainViewModel.getLocalizedString("error"),
                label = errorMessage,
                btnText = mainViewModel.getLocalizedString("str_ok"),
            )
        }

    }


    companion object {
        /** Argument key of the IV the PIN login stored with the secure key. */
        const val INITIALIZATION_VECTOR = "initializationVector"
        /** GCM tag length in bits for the decrypt cipher (the only length the keystore uses). */
        const val INITIAL_STATE = 128
    }
}
