/*
 * Logs the session out by resetting the AppState session fields, wiping the encrypted preferences
 * file named by Keys.apiKey(57) and opening OnBoardingActivity in a fresh task.
 */
package session

import android.content.Context
import android.content.Intent
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.pelrevia.digitt.utils.Keys
import app.model.state.AppState

internal class LogoutRedirectAction(
    private val owner: BaseApiResponse,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        AppState.deviceName = ""
        AppState.connectedBssid = ""
        AppState.currentSsid = ""
        AppState.isConnectedLive.value = false
        try {
            val keyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            // apply writes in the background, so the clear may still be pending when the next
            // screen starts. If the file cannot be opened, the error is logged and the redirect
            // still happens.
            EncryptedSharedPreferences.create(
                Keys.apiKey(57), keyAlias, context.applicationContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ).edit().clear().apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // By name: OnBoardingActivity is built after the session classes (see hub-status.md).
        val i = Intent().setClassName(context, "com.pelrevia.digitt.view.activity.OnBoardingActivity")
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK drops the existing
        // back stack, so Back cannot return to earlier screens.
        i.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        context.startActivity(i)
    }
}
