/*
 * Resets the same AppState session fields as LogoutRedirectAction and stores isActive as false
 * through AudioPlayer, reporting to ResultCallbacks, without clearing preferences or changing
 * screens.
 */
package session

import android.content.Context
import app.util.AudioPlayer
import app.ui.callbacks.ResultCallbacks
import app.model.state.AppState

internal class SessionClearAction(
    private val owner: BaseApiResponse,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        AppState.deviceName = ""
        AppState.connectedBssid = ""
        AppState.currentSsid = ""
        AppState.isConnectedLive.value = false
        AudioPlayer.putBoolean(context, "isActive", false).subscribe(ResultCallbacks(7, context))
    }
}
