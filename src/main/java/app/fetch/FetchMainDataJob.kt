/*
 * Builds its own request instead of using the repository's header helpers. It resolves the URL
 * from Keys by apiKey, assembles string headers from the tokens held in AppState, and runs the
 * repository's request block as a flow on the IO dispatcher. Each emitted Resource lands in the
 * main view model's items state.
 */
package app.fetch

import okhttp3.ResponseBody
import android.content.Context
import app.model.state.Resource
import app.model.state.AppState
import app.util2.AppUtils
import com.pelrevia.digitt.utils.Keys
import com.pelrevia.digitt.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FetchMainDataJob(

    private val context: Context,
    private val viewModel: MainViewModel,
    private val apiKey: Int,
    private val headers: HashMap<String, Any>,
    private val params: HashMap<String, Any>,
) {

    suspend fun fetch() {

        if (!AppUtils.isNetworkAvailable(context))
            return

        val url = Keys.apiKey(apiKey)
        // Each token adds its own header plus X-PARTNERID. Every branch writes the same partner
        // value, so later branches overwrite it without change. With neither token and another
        // key, no partner header is sent.
        val requestHeaders = HashMap<String, String>()
        if (AppState.accessToken.isNotEmpty()) {
            requestHeaders["X-TOKEN"] = AppState.accessToken
            requestHeaders["X-PARTNERID"] = Keys.apiKey(52)
        }
        if (AppState.sessionToken.isNotEmpty()) {
            requestHeaders["X-AFT-SESSION-ID"] = AppState.sessionToken
            requestHeaders["X-PARTNERID"] = Keys.apiKey(52)
        }
        // key 53 also sends the client credentials (keys 50 and 51)
        if (apiKey == 53) {
            requestHeaders["X-CLIENTID"] = Keys.apiKey(50)
            requestHeaders["X-SECRET"] = Keys.apiKey(51)
            requestHeaders["X-PARTNERID"] = Keys.apiKey(52)
        }

        // flowOn moves only the request block to IO, while collection, and so the state
        // assignment, stays in the caller's context.
        flow(viewModel.repository.requestBlock(context, url, requestHeaders, headers, params))
            .flowOn(Dispatchers.IO)
            .collect(MainDataCollector(viewModel))

    }

    class MainDataCollector(private val viewModel: MainViewModel) : FlowCollector<Resource<ResponseBody>> {
        override suspend fun emit(value: Resource<ResponseBody>) {
            viewModel.mutableItems.value = value
        }
    }
}
