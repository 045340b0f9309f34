package biometric

import androidx.biometric.BiometricPrompt

/** Outcome of a biometric prompt, as a view model hands it to the screen that asked. */
sealed class Auth {
    object Loading : Auth()
    class Success(val data: BiometricPrompt.AuthenticationResult) : Auth()
    class Error(val message: String, val errCode: Int) : Auth()
}
