/*
 * Runs the repository's default request with the given parameters and posts each emitted result to
 * mutableFavorites; if the network is unavailable nothing is requested or posted.
 */
package app.fetch

import android.content.Context
import app.util2.AppUtils
import com.pelrevia.digitt.viewmodel.HomeViewModel

suspend fun fetchLanguage(context: Context, viewModel: HomeViewModel, requestType: Int, params: HashMap<String, Any>) {
    if (!AppUtils.isNetworkAvailable(context)) {
        return
    }
    viewModel.repository.requestWithDefaults(requestType, params, context).collect { result ->
        viewModel.mutableFavorites.postValue(result)
    }
}
