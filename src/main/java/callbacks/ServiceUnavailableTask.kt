package callbacks

import android.content.Context
import app.model.state.DialogUtils
import com.pelrevia.digitt.R
import session.BaseApiResponse
import session.NetworkResponse
import session.CloseActivityTask

/**
 * Posted by BaseApiResponse on status "503": the service is down for now. Shows the server's
 * status message; OK closes the app (CloseActivityTask).
 */
class ServiceUnavailableTask(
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
            context.getString(R.string.str_ok),
            positiveFunction = CloseActivityTask(context)
        )
    }
}
