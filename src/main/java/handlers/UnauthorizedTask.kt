package handlers

import android.content.Context
import app.model.state.DialogUtils
import com.pelrevia.digitt.R
import session.BaseApiResponse
import session.LogoutRedirectAction
import session.NetworkResponse

/**
 * Posted by BaseApiResponse on status "401": the session is no longer valid. Shows the server's
 * status message; its button logs the user out (LogoutRedirectAction).
 */
class UnauthorizedTask(
    private val context: Context,
    private val response: NetworkResponse,
    private val owner: BaseApiResponse,
    private val kind: Int
) : Runnable {
    override fun run() {
        DialogUtils.showAlertBottomSheet(
            context,
            R.drawable.ic_dialog_alert,
            context.getString(R.string.alert),
            response.message.orEmpty(),
            context.getString(R.string.login),
            positiveFunction = LogoutRedirectAction(owner, context)
        )
    }
}
