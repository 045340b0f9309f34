package biometric

import androidx.biometric.BiometricPrompt

/**
 * Use those callbacks to handle authentication result
 *
 */
interface AuthCallback {
    /**
     * cause is the prompt's error text and code its numeric code, passed unchanged.
     */
    fun onError(cause: String, code: Int)
    fun onSucceeded(result: BiometricPrompt.AuthenticationResult)
}
