/*
 * Runs the repository's default request with the given parameters and posts each emitted result to
 * mutableFeatured; when offline it returns at once, posting nothing.
 */
package app.fetch

import android.content.Context
import app.util2.AppUtils
import com.pelrevia.digitt.viewmodel.HomeViewModel

suspend fun fetchHomeData(context: Context, viewModel: HomeViewModel, requestType: Int, params: HashMap<String, Any>) {
    if (!AppUtils.isNetworkAvailable(context)) {
        return
    }
    viewModel.repository.requestWithDefaults(requestType, params, context).collect { result ->
        viewModel.mutableFeatured.postValue(result)
    }
}
