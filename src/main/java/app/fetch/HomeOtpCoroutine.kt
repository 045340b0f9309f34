/*
 * Runs the repository's default request with the given parameters and posts each emitted result to
 * mutableSearch; it returns immediately, posting nothing, when no network exists.
 */
package app.fetch

import android.content.Context
import app.util2.AppUtils
import com.pelrevia.digitt.viewmodel.HomeViewModel

suspend fun fetchOtp(context: Context, viewModel: HomeViewModel, requestType: Int, params: HashMap<String, Any>) {
    if (!AppUtils.isNetworkAvailable(context)) {
        return
    }
    viewModel.repository.requestWithDefaults(requestType, params, context).collect { result ->
        viewModel.mutableSearch.postValue(result)
    }
}
