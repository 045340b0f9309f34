package session

import android.content.Context
import android.content.Intent
import com.pelrevia.digitt.utils.Keys
import com.pelrevia.digitt.view.activity.OnBoardingActivity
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
            val keyAlias = j2.b_2.a(j2.b_2.a)
            j2.a_2.a(
                Keys.apiKey(57), keyAlias, context.applicationContext,
                j2.a_2.b_2.AES256_SIV,
                j2.a_2.c.AES256_GCM
            ).edit().clear().apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val i = Intent(context, OnBoardingActivity::class.java)
        i.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        context.startActivity(i)
    }
}
