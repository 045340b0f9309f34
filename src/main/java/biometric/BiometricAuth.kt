package biometric

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.biometric.BiometricPrompt
import androidx.biometric.n_2
import androidx.fragment.app.t_2
import app.model.state.DialogUtils
import com.pelrevia.digitt.R

/**
 * Authentication
 */
object BiometricAuth {
    /**
     * Returns false and offers to open the security settings when the check
     * reports code 11, true otherwise
     *
     */
    fun isBiometricAvailable(context: Context): Boolean {
        val biometricManager = n_2.c(context)
        // Only result 11 counts as unavailable; any other result returns true.
        val code = n_2(biometricManager).a(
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
                    okOnClick = {
                        val intent =
                            Intent(Settings.ACTION_SECURITY_SETTINGS)
                        v0.a_2.a_3.b(context, intent, null)
                    }
                )
                // Returns false at once; the security settings open only if the user taps the OK
                // button.
                return false
            }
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
    ): BiometricPrompt.d_2 {
        // Checks run in order: title, authenticator value 0, then negative text. Each failure
        // throws IllegalArgumentException.
        if (TextUtils.isEmpty(title)) {
            throw IllegalArgumentException("Title must be set and non-empty.")
        }
        // Tests authenticator value 0, the same value the error message reports.
        if (!androidx.biometric.d_2.b(0)) {
            throw IllegalArgumentException(
                "Authenticator combination is unsupported on API "
                        + Build.VERSION.SDK_INT + ": " + 0.toString()
            )
        }
        if (TextUtils.isEmpty(negativeButtonText)) {
            throw IllegalArgumentException("Negative text must be set and non-empty.")
        }
        TextUtils.isEmpty(negativeButtonText)
        return BiometricPrompt.d_2(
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
    fun authenticate(
        title: String,
        subtitle: String,
        description: String,
        negativeButtonText: String,
        activity: t_2,
        callback: AuthCallback,
        cryptoObject: BiometricPrompt.c?,
    ) {
        // Any exception, including IllegalArgumentException from createPromptInfo, is only
        // printed; the callback is not notified.
        try {
            val promptInfo = createPromptInfo(title, subtitle, description, negativeButtonText)
            //Initialize and start
            val executor = v0.a_2.e(activity)
            val authenticationCallback = AuthCallbackAdapter(callback)
            val prompt = BiometricPrompt(activity, executor, authenticationCallback)
            // cryptoObject may be null and is passed to the prompt as given.
            prompt.a(promptInfo, cryptoObject)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
