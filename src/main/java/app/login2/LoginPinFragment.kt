/*
 * Signs the user in with a PIN, either typed or recovered through a biometric prompt. A typed PIN
 * goes through submitPin, which Base64-encodes it and calls loginViewModel.login, and the auth
 * LiveData brings the result back to LoginResultHandler. When biometrics are usable and enabled,
 * restoreSecureKey reads the stored "secureKey" and hands it to LoginResultHandler. That handler
 * sets encryptedMessage and opens the prompt, and onSucceeded then decrypts it in decryptPin and
 * feeds the plain PIN into the same submitPin path. The forgot-PIN link is answered through the
 * session LiveData, and openForgotPin and openSecondaryScreen open the follow-up screens.
 */
package app.login2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.util.ViewUtils.addFragment
import app.util.ViewUtils.hideKeyboard as hideSoftKeyboard
import app.util.ViewUtils.startActivity as startActivityForResult
import app.model.MotherModel
import app.ui.ActionClickListener4
import app.ui.pin.ForgotPinFragment
import app.util.AudioPlayer as AppPreferences
import app.model.state.DialogUtils
import biometric.AuthCallback
import biometric.BiometricAuth
import com.pelrevia.digitt.R
import app.binding2.PinEntryBinding3 as FragmentLoginBottomSheetBinding
import com.clevertap.android.sdk.CleverTapAPI
import com.google.gson.Gson
import com.pelrevia.digitt.model.dao.EncryptedMessage
import com.pelrevia.digitt.utils.Keys
import com.pelrevia.digitt.view.activity.SecondaryActivity
import com.pelrevia.digitt.viewmodel.LoginViewModel
import com.pelrevia.digitt.viewmodel.MainViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.nio.charset.Charset
import javax.crypto.Cipher

/**
 * Implementing AuthCallback lets the biometric prompt report back through onSucceeded and onError;
 * mode defaults to DEFAULT_VALUE (0).
 */
class LoginPinFragment(@JvmField val mode: Int = DEFAULT_VALUE) : HiltFragmentBase(), AuthCallback {

    /**
     * Set in onCreateView, so it must not be read earlier; PinTextWatcher also reads and changes
     * it.
     */
    lateinit var binding: FragmentLoginBottomSheetBinding
    lateinit var cleverTapDefaultInstance: CleverTapAPI
    /**
     * Read by decryptPin; while it or its ciphertext is null, decryptPin does nothing.
     */
    @JvmField var encryptedMessage: EncryptedMessage? = null
    /**
     * Written only in onResume, and true only for BIOMETRIC_SUCCESS.
     */
    @JvmField var biometricLoginAvailable: Boolean = false
    /**
     * Empty unless set from outside; openSecondaryScreen forwards it unchanged.
     */
    @JvmField var mobileNumber = ""
    val loginViewModel: LoginViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a change made in device settings, such as removing all
        // fingerprints, is picked up when the user returns.
        val biometricManager = BiometricManager.from(requireContext())
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                AppPreferences.getBoolean(requireContext(), "isBiometricEnabled", false).subscribe {
                    if (it) {
                        // Posting to the view runs the restore on the main thread after the
                        // current frame; if the view is already gone, nothing is posted.
                        view?.post { restoreSecureKey() }
                    }
                }
                // Set at once, before the asynchronous preference read has answered.
                biometricLoginAvailable = true
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                biometricLoginAvailable = false
                binding.tvBiometricLogin.visibility = View.GONE
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // No biometrics enrolled: the stored biometric login is dropped
                biometricLoginAvailable = false
                binding.tvBiometricLogin.visibility = View.GONE
                // Flag and key are cleared together, so a later restoreSecureKey finds no stored
                // message.
                AppPreferences.putBoolean(requireContext(), "isBiometricEnabled", false).subscribe()
                AppPreferences.putString(requireContext(), "secureKey", "").subscribe()
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                biometricLoginAvailable = false
                binding.tvBiometricLogin.visibility = View.GONE
            }
            else -> {
                // Other results leave tvBiometricLogin's visibility as onViewCreated set it.
                biometricLoginAvailable = false
            }
        }
    }

    @SuppressLint("CheckResult")
    fun restoreSecureKey() {
        // Exceptions such as requireContext on a detached fragment are printed, not rethrown.
        try {
            if (BiometricAuth.isBiometricAvailable(requireContext())) {
                // LoginResultHandler keeps the stored message and opens the prompt with its cipher.
                AppPreferences.getString(requireContext(), "secureKey", "").subscribe { LoginResultHandler(this).accept(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = mainViewModel
        AppPreferences.getBoolean(requireContext(), "isBiometricEnabled", false).subscribe {
            // Visibility follows only the stored flag; onResume may hide the button again when the
            // hardware check fails.
            binding.tvBiometricLogin.isVisible = it
        }
        // Result of a PIN login (type 8): LoginResultHandler shows the progress, the remaining
        // attempts or the blocked screen, and on success goes on to the action that asked.
        loginViewModel.auth.observe(this, LoginResultHandler(this))

        // Result of the forgot-PIN OTP request (type 14): BiometricSetupHandler opens the OTP or
        // the forgot-PIN screen.
        loginViewModel.session.observe(this, BiometricSetupHandler(this, 0))

        binding.tvForgot.setOnClickListener(ActionClickListener4(14, this))

        binding.tvBiometricLogin.setOnClickListener {
            restoreSecureKey()
        }

        // The watcher submits on its own at five characters, so submitPin can run from both the
        // watcher and the button.
        binding.pintEntryView.addTextChangedListener(PinTextWatcher(this))
        binding.btnSubmit.setOnClickListener { submitPin(binding.pintEntryView.text.toString()) }

        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun submitPin(pin: String) {
        val paramsMap = HashMap<String, String>()

        // NO_WRAP keeps the result on one line; for example "12345" becomes "MTIzNDU=".
        val base64 = Base64.encodeToString(pin.toByteArray(), Base64.NO_WRAP)

        paramsMap["pin"] = base64
        loginViewModel.login(8, requireActivity(), paramsMap)
    }

    @SuppressLint("CheckResult")
    override fun onSucceeded(result: BiometricPrompt.AuthenticationResult) {
        try {
            // A result without a crypto object or cipher is ignored, so no PIN is sent.
            result.cryptoObject?.cipher?.let {
                decryptPin(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The cipher must come from the prompt already set up to decrypt this ciphertext; doFinal
     * returns the UTF-8 bytes of the PIN, which submitPin encodes again. On any failure the
     * fragment is dismissed and an alert is shown, and its OK action clears the stored flag and
     * key, so the next resume does not try the biometric restore again.
     */
    fun decryptPin(cipher: Cipher) {
        try {
            encryptedMessage?.let {
                it.ciphertext?.let {
                    Keys.apiKey(1)
                    Keys.apiKey(68)
                    val finalCipherText = cipher.doFinal(it)
                    val pin = String(finalCipherText, Charset.forName("UTF-8"))
                    submitPin(pin)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dismiss()
            DialogUtils.showAlertBottomSheet(
                requireContext(), R.drawable.ic_dialog_error, mainViewModel.getLocalizedString("error"), mainViewModel.getLocalizedString(""),
                mainViewModel.getLocalizedString("str_ok"), "", {
                AppPreferences.putBoolean(requireContext(), "isBiometricEnabled", false).subscribe()
                AppPreferences.putString(requireContext(), "secureKey", "").subscribe()
            })
        }
    }

    fun openForgotPin(jsonObject: JsonObject) {
        // The JSON goes through its string form and Gson into a MotherModel, which is passed on as
        // the serializable "extras" argument.
        val motherModel: MotherModel =
            gson.fromJson(jsonObject.toString(), object : TypeToken<MotherModel>() {}.type)
        // The keyboard is hidden before the new fragment is added on top.
        hideSoftKeyboard(requireActivity())
        val forgotPinFragment = ForgotPinFragment()
        val myBundle = Bundle()
        myBundle.putBoolean("fromForgotPin", true)
        myBundle.putSerializable("extras", motherModel)
        forgotPinFragment.arguments = myBundle
        addFragment(requireActivity(), forgotPinFragment, true)
    }

    override fun onError(errorMessage: String, errorCode: Int) {
        // Cancellations and a full storage error are not reported to the user
        if (!((errorCode == BiometricPrompt.ERROR_CANCELED) || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NO_SPACE)) {
            // Other codes, for example a lockout, show the prompt's own message.
            DialogUtils.showAlertBottomSheet(
                requireContext(),
                R.drawable.ic_dialog_error,
                mainViewModel.getLocalizedString("error"),
                errorMessage,
                mainViewModel.getLocalizedString("str_ok")
            )
        }
    }

    /**
     * Builds the arguments for SecondaryActivity. simFound is true only when both phone
     * permissions are granted and the first active subscription's number begins with "+923",
     * "00923" or "03". For example, a number beginning "03" sets it, while one beginning "+44"
     * leaves it false.
     */
    fun openSecondaryScreen(expiryTime: Int) {

        val bundle = Bundle()
        bundle.putInt("Status", 11)
        bundle.putBoolean("fromForgotPin", true)

        var availableSim: Boolean = false
        try {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_PHONE_NUMBERS
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // If the list or the number is null, the exception is caught below and simFound
                // stays false.
                val subsInfoList = requireContext().getSystemService(SubscriptionManager::class.java)
                    .activeSubscriptionInfoList

                // Only the first active SIM is checked for a local mobile number
                if (subsInfoList.size > 0) {

                    if (subsInfoList[0].number.startsWith("+923") || subsInfoList[0].number.startsWith(
                            "00923"
                        ) || subsInfoList[0].number.startsWith(
                            "03"
                        )
                    )
                        availableSim = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // expiryTime and mobileNumber pass through unchanged.
        bundle.putBoolean("simFound", availableSim)
        bundle.putString("mobileNumber", mobileNumber)
        bundle.putInt("expiryTime", expiryTime)
        startActivityForResult(requireActivity(), SecondaryActivity::class.java, bundle)
    }
}
