package tasks

import android.content.Context
import app.model.state.DialogUtils
import com.pelrevia.digitt.R
import session.BaseApiResponse
import session.CloseActivityTask
import session.NetworkResponse
import session.OpenPlayStoreAction

/**
 * Posted by BaseApiResponse on status "402": this version of the app may no longer be used. Shows
 * the server's status message; OK opens the store page for an update, Cancel closes the app.
 */
class PaymentRequiredTask(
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
            context.getString(R.string.cancel),
            OpenPlayStoreAction(owner, context),
            CloseActivityTask(context)
        )
    }
}
