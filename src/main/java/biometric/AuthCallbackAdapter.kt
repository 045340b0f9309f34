package biometric

import android.util.Log
import androidx.biometric.BiometricPrompt

/**
 * Authenticator callback
 * @param callback callback
 *
 */
class AuthCallbackAdapter constructor(
    val callback: AuthCallback,
) : BiometricPrompt.a_2() {

    /**
     * Both values are forwarded unchanged, but swapped into AuthCallback's order of text first,
     * then code.
     */
    public override fun a(errorCode: Int, errString: CharSequence) {
        callback.onError(errString.toString(), errorCode)
    }

    public override fun b() {
        // Only logged, the callback is not notified
        Log.w(
            AuthCallbackAdapter::class.java.simpleName,
            "Authentication failed for an unknown reason"
        )
    }

    /**
     * Success passes the prompt's result object through untouched.
     */
    public override fun c(result: BiometricPrompt.b_2) {
        callback.onSucceeded(result)
    }
}
