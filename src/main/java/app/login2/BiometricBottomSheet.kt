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
import biometric.Auth
import biometric.AuthCallback
import biometric.BiometricAuth
import biometric.CryptoManager
import com.pelrevia.digitt.R
import com.pelrevia.digitt.model.dao.EncryptedMessage
import com.pelrevia.digitt.utils.Keys
import com.pelrevia.digitt.viewmodel.LoginViewModel
import com.pelrevia.digitt.viewmodel.MainViewModel
import com.google.gson.Gson
import androidx.core.os.bundleOf
import app.util.ViewUtils
import javax.crypto.SecretKey
import app.util.AudioPlayer
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * The sheet is its own AuthCallback. The prompt's outcome is posted to
 * loginViewModel.biometricAuth, and the observer set up in onViewCreated sends it to onSucceeded
 * or onError. A configure click needs the IV in the arguments under INITIALIZATION_VECTOR.
 */
@SuppressLint("CheckResult")
class BiometricBottomSheet() : BaseBottomSheetFragment(),
    AuthCallback {
    /** The value is kept in the arguments, so the system can create the sheet again. */
    constructor(allowFallback: Boolean) : this() { arguments = bundleOf("allowFallback" to allowFallback) }
    /**
     * requireArguments throws when no arguments bundle is set, and getBoolean returns false when
     * the key is absent.
     */
    val allowFallback: Boolean get() = requireArguments().getBoolean("allowFallback")

    lateinit var binding: CancelConfigureBinding
    /**
     * viewModels scopes both view models to this fragment, not to its activity.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    val mainViewModel by viewModels<MainViewModel>()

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
        // A null value is skipped by let. Loading, which is posted just before the prompt shows,
        // is ignored.
        loginViewModel.biometricAuth.observe(this) { auth ->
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
                // This must be the IV the stored PIN was encrypted with, or the GCM tag check
                // fails in decryptPin. When it is missing, the exception is thrown and the catch
                // below only prints it.
                val initVector = requireArguments().getByteArray(INITIALIZATION_VECTOR)
                    ?: throw RuntimeException()

                val cipher = getCipher()
                val secretKey = getSecretKey()
                // Decrypt mode with a 128-bit GCM tag. This same cipher object comes back in the
                // authentication result that onSucceeded uses.
                cipher.init(
                    Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(
                        INITIAL_STATE, initVector
                    )
                )
                // The cipher is wrapped in a CryptoObject and shown through the biometric prompt.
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
            ViewUtils.hideKeyboard(requireActivity())
            val deviceName = AppState.deviceName
            // Reads the JSON form of the EncryptedMessage saved under "secureKey".
            val cipherText = AudioPlayer.getString(
                requireContext(), "secureKey", ""
            )
            // The saved PIN is decrypted only when the result carries a cipher. It is then
            // encrypted again with a new encrypt cipher, so the stored message gets a new IV.
            cipherText.subscribe { savedKey ->
                result.cryptoObject?.cipher?.let { cipher ->
                    saveEncryptedKey(decryptPin(savedKey, cipher), CryptoManager().initEncryptCipher())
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

            // cipher.iv is read after doFinal, so the IV stored is the one this cipher used.
            val ciphertext = cipher.doFinal(
                keyToSave.toByteArray(Charset.forName("UTF-8"))
            )
            // The ciphertext is kept beside its IV so that onCreate can recover the IV for the
            // next decrypt.
            val encryptedMessage = EncryptedMessage(
                ciphertext, cipher.iv
            )
            val encryptionKey = AppState.deviceName
            // This overwrites the previous message, so the next onCreate finds the new IV.
            AudioPlayer.putString(
                requireContext(), "secureKey", Gson().toJson(encryptedMessage)
            ).subscribe()
            // This flag and the message above are written one after the other, and each write is
            // started by its own subscribe.
            AudioPlayer.putBoolean(requireContext(), "isBiometricEnabled", true)
                .subscribe()
            DialogUtils.showAlertBottomSheetWithDefaults(
                requireContext(),
                R.drawable.ic_dialog_success,
                mainViewModel.getLocalizedString("success"),
                message = mainViewModel.getLocalizedString("fingerprint_success"),
                positiveText = mainViewModel.getLocalizedString("str_ok"),
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * This is reached through the biometricAuth observer with the prompt's error code.
     */
    override fun onError(errorMessage: String, errCode: Int) {
        // Cancellation-type errors and a full sensor store show no dialog
        if (errCode != BiometricPrompt.ERROR_USER_CANCELED && errCode != BiometricPrompt.ERROR_CANCELED && errCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errCode != BiometricPrompt.ERROR_NO_SPACE) {
            // For example, a code such as ERROR_LOCKOUT shows this dialog with the prompt's
            // message, while ERROR_USER_CANCELED shows nothing.
            DialogUtils.showAlertBottomSheetWithDefaults(
                requireContext(),
                R.drawable.ic_dialog_error,
                mainViewModel.getLocalizedString("error"),
                message = errorMessage,
                positiveText = mainViewModel.getLocalizedString("str_ok"),
            )
        }

    }

    /** Before a configure click: the IV stored beside the PIN at enrolment, when the caller passed none. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only when the caller gave no IV. A null arguments bundle also counts as no IV.
        if (arguments?.containsKey(INITIALIZATION_VECTOR) != true) {
            // The stored message is parsed and its IV is put into the arguments. If the JSON
            // yields no IV, the arguments stay unchanged.
            AudioPlayer.getString(requireContext(), "secureKey", "").subscribe { json ->
                gson.fromJson(json, EncryptedMessage::class.java)?.iv?.let { arguments = bundleOf(INITIALIZATION_VECTOR to it) }
            }
        }
    }

    /**
     * Each call builds a new CryptoManager.
     */
    fun getCipher(): Cipher = CryptoManager().getCipher()

    /**
     * The key is looked up or created under the same KEY_ALIAS, so decrypting here uses the key
     * that the encrypt cipher from CryptoManager uses.
     */
    fun getSecretKey(): SecretKey = CryptoManager().let { it.getOrCreateSecretKey(it.KEY_ALIAS) }

    /** Shows the biometric prompt bound to the cipher; its outcome reaches biometricAuth. */
    fun LoginViewModel.initialize(cipher: Cipher, deviceNameAuthenticationCipherInitiated: String?) {
        // Loading is posted before the prompt opens, so observers see a pending state until a
        // callback fires.
        mutableBiometricAuth.value = Auth.Loading
        BiometricAuth.authenticate(
            mainViewModel.getLocalizedString("biometric_authentication"),
            mainViewModel.getLocalizedString("enter_biometric_credentials_to_proceed"),
            mainViewModel.getLocalizedString("input_your_fingerprint_to_ensure"),
            mainViewModel.getLocalizedString("cancel"),
            requireActivity(), object : AuthCallback {
                override fun onError(cause: String, code: Int) {
                    // The error is wrapped in Auth.Error and posted, so the sheet's own onError
                    // runs through the observer, not directly.
                    mutableBiometricAuth.value = Auth.Error(cause, code)
                }

                override fun onSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    // Success is posted as Auth.Success, which the observer passes on to the
                    // sheet's onSucceeded.
                    mutableBiometricAuth.value = Auth.Success(result)
                }
            }, BiometricPrompt.CryptoObject(cipher)
        )
    }

    /** The PIN held in the stored EncryptedMessage, decrypted with the cipher the prompt unlocked. */
    fun decryptPin(savedKey: String, cipher: Cipher): String =
        String(cipher.doFinal(gson.fromJson(savedKey, EncryptedMessage::class.java).ciphertext), Charset.forName("UTF-8"))

    fun dismissSheet() = dismiss()

    companion object {
        // This is the argument key for the GCM IV. onCreate writes it and the configure click
        // reads it.
        const val INITIALIZATION_VECTOR = "initializationVector"

        /** GCM tag length in bits (the key size CryptoManager uses). */
        const val INITIAL_STATE = 128
    }
}
