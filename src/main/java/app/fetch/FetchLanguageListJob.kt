/*
 * Loads the language list. After a network check, it requests through the languages view model's
 * repository with the caller's headers and parameters. It then copies each emitted Resource into
 * the view model's languages state.
 */
package app.fetch

import okhttp3.ResponseBody
import android.content.Context
import app.model.state.Resource
import app.util2.AppUtils
import com.pelrevia.digitt.viewmodel.LanguagesViewModel
import kotlinx.coroutines.flow.FlowCollector

class FetchLanguageListJob(

    private val context: Context,
    private val viewModel: LanguagesViewModel,
    private val apiKey: Int,
    private val headers: HashMap<String, Any>,
    private val paramsMap: HashMap<String,Any>,

    ) {

    suspend fun fetch() {

        // Without a connection, fetch returns early and the languages state keeps whatever value
        // it already held.
        if (!AppUtils.isNetworkAvailable(context))
            return

        viewModel.repository.requestWithHeaders(
            tKey = apiKey,
            headers = headers,
            paramsMap = paramsMap,
            context = context
        ).collect(LanguageListCollector(viewModel))

    }

    class LanguageListCollector(private val viewModel: LanguagesViewModel) :
        FlowCollector<Resource<ResponseBody>> {
        override suspend fun emit(value: Resource<ResponseBody>) {
            viewModel.mutableLanguages.value = value
        }
    }
}
