package biometric

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.model.state.DialogUtils
import com.pelrevia.digitt.R

/**
 * Authentication
 */
object BiometricAuth {
    /**
     * Returns false and offers to open the security settings when the check
     * reports code 11, false when the hardware is absent, unavailable or unsupported,
     * true otherwise
     *
     */
    fun isBiometricAvailable(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        // Result 11 and missing, unavailable or unsupported hardware count as unavailable;
        // any other result returns true.
        val code = biometricManager.canAuthenticate(
            15
        )
        when (code) {
            11 -> {
                DialogUtils.showAlertBottomSheetWithDefaults(
                    context,
                    R.drawable.ic_dialog_error,
                    context.getString(R.string.error),
                    context.getString(R.string.enable_biometric),
                    context.getString(R.string.goto_settings),
                    context.getString(R.string.cancel),
                    positiveFunction = {
                        val intent =
                            Intent(Settings.ACTION_SECURITY_SETTINGS)
                        ContextCompat.startActivity(context, intent, null)
                    }
                )
                // Returns false at once; the security settings open only if the user taps the OK
                // button.
                return false
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> return false
        }
        return true
    }


    /**
     * Create the prompt info
     *
     * @param title     title of dialog
     * @param subtitle  subtitle of dialog
     * @param description description of dialog
     * @param negativeButtonText
     */
    fun createPromptInfo(
        title: String,
        subtitle: String,
        description: String,
        negativeButtonText: String,
    ): BiometricPrompt.PromptInfo {
        // Checks run in order: title, authenticator value 0, then negative text. Each failure
        // throws IllegalArgumentException.
        if (TextUtils.isEmpty(title)) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        // Tests authenticator value 0, the same value the error message reports.
        if (!isSupportedCombination(0)) {
            throw IllegalArgumentException(
                "Authenticator combination is unsupported on API "
                        + Build.VERSION.SDK_INT + ": " + 0.toString()
            )
        }
        if (TextUtils.isEmpty(negativeButtonText)) {
            throw IllegalArgumentException("Negative text must be set and non-empty.")
        }
        TextUtils.isEmpty(negativeButtonText)
        return promptInfo(
            title,
            subtitle,
            description,
            negativeButtonText,
            false
        )
    }

    /**
     * @param title     title of dialog
     * @param subtitle  subtitle of dialog
     * @param description description of dialog
     * @param negativeButtonText
     * @param activity  activity hosting the prompt
     * @param callback
     * @param cryptoObject
     */
    @JvmStatic
    fun authenticate(
        title: String,
        subtitle: String,
        description: String,
        negativeButtonText: String,
        activity: FragmentActivity,
        callback: AuthCallback,
        cryptoObject: BiometricPrompt.CryptoObject?,
    ) {
        // Any exception, including IllegalArgumentException from createPromptInfo, is
        // printed and reported to the callback as an authentication error.
        try {
            val promptInfo = createPromptInfo(title, subtitle, description, negativeButtonText)
            //Initialize and start
            val executor = ContextCompat.getMainExecutor(activity)
            val authenticationCallback = AuthCallbackAdapter(callback)
            val prompt = BiometricPrompt(activity, executor, authenticationCallback)
            // cryptoObject may be null and is passed to the prompt as given.
            if (cryptoObject != null) prompt.authenticate(promptInfo, cryptoObject) else prompt.authenticate(promptInfo)
        } catch (ex: Exception) {
            ex.printStackTrace()
            AuthCallbackAdapter(callback).onAuthenticationError(
                BiometricPrompt.ERROR_HW_UNAVAILABLE,
                ex.message ?: ex.toString()
            )
        }
    }

    /** The biometric library's rule for an authenticator set: one of the biometric classes, alone or with the device
     *  credential, the credential alone from API 30, or none. */
    private fun isSupportedCombination(authenticators: Int): Boolean = when (authenticators) {
        BiometricManager.Authenticators.BIOMETRIC_STRONG, BiometricManager.Authenticators.BIOMETRIC_WEAK,
        BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL,
        BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL -> true
        BiometricManager.Authenticators.DEVICE_CREDENTIAL -> Build.VERSION.SDK_INT >= 30
        else -> authenticators == 0
    }

    /** Prompt info with the given texts and confirmation flag (no device-credential fallback). */
    private fun promptInfo(
        title: String, subtitle: String, description: String, negativeButtonText: String, confirmationRequired: Boolean,
    ): BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle)
        .setDescription(description).setNegativeButtonText(negativeButtonText)
        .setConfirmationRequired(confirmationRequired).build()
}
