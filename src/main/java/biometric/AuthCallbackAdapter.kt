/*
 * Passes BiometricPrompt results on to an AuthCallback: errors go to onError and successes to
 * onSucceeded. A failed attempt is only logged.
 */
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
) : BiometricPrompt.AuthenticationCallback() {

    /**
     * errString is turned into a String, and the code moves to the second argument to match
     * AuthCallback.onError.
     */
    public override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        callback.onError(errString.toString(), errorCode)
    }

    public override fun onAuthenticationFailed() {
        // Only logged, the callback is not notified
        Log.w(
            AuthCallbackAdapter::class.java.simpleName,
            "Authentication failed for an unknown reason"
        )
    }

    public override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        callback.onSucceeded(result)
    }
}
