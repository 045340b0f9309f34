/*
 * Requests data through the main view model's repository using the caller's headers and
 * parameters, and pushes each Resource the repository's flow emits into the view model's user
 * state. Observers of that state therefore see every value the flow produces.
 */
package app.fetch

import okhttp3.ResponseBody
import android.content.Context
import app.model.state.Resource
import app.util2.AppUtils
import com.pelrevia.digitt.viewmodel.MainViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchEncryptedMainDataJob(

    private val context: Context,
    private val viewModel: MainViewModel,
    private val apiKey: Int,
    private val headers: HashMap<String, Any>,
    private val params: HashMap<String, Any>,
) {

    suspend fun fetch() {

        if (!AppUtils.isNetworkAvailable(context))
            return

        val mainCoroutine: Flow<Resource<ResponseBody>> = viewModel.repository.requestWithHeaders(
            tKey = apiKey,
            headers = headers,
            paramsMap = params,
            context = context
        )

        mainCoroutine.collect(EncryptedMainDataCollector(viewModel))
    }

    class EncryptedMainDataCollector(private val viewModel: MainViewModel) :
        FlowCollector<Resource<ResponseBody>> {
        /**
         * Replaces the previous user value instead of merging with it, so only the latest emission
         * stays visible.
         */
        override suspend fun emit(value: Resource<ResponseBody>) {
            viewModel.mutableUser.value = value
        }
    }
}
