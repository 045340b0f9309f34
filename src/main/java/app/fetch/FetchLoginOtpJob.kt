/*
 * Follows the same request path as the login data job, but each Resource from the repository's
 * default request goes into the login view model's session state instead of its auth state. This
 * lets the two results be observed separately.
 */
package app.fetch

import okhttp3.ResponseBody
import android.content.Context
import app.model.state.Resource
import app.util2.AppUtils
import com.pelrevia.digitt.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

class FetchLoginOtpJob(

    private val context: Context,
    private val viewModel: LoginViewModel,
    private val apiKey: Int,
    private val paramsMap: HashMap<String,Any>,
    ) {

    suspend fun fetch() {

        // With no connection there is no request and no new session value.
        if (!AppUtils.isNetworkAvailable(context))
            return

        viewModel.repository.requestWithDefaults(
            tKey = apiKey,
            paramsMap = paramsMap,
            context = context
        ).collect(LoginOtpCollector(viewModel))

    }

    class LoginOtpCollector(private val viewModel: LoginViewModel) : FlowCollector<Resource<ResponseBody>> {
        override suspend fun emit(value: Resource<ResponseBody>) {
            viewModel.mutableSession.value = value
        }
    }
}
