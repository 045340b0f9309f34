/*
 * Requests the language list with extra header parameters and posts each emitted result to
 * mutableSelected; with no network available it returns without requesting or posting anything.
 */
package app.fetch

import android.content.Context
import app.util2.AppUtils
import com.pelrevia.digitt.viewmodel.LanguagesViewModel

suspend fun fetchDataAllLanguageList(context: Context, viewModel: LanguagesViewModel, requestType: Int, params: HashMap<String, Any>, extraParams: HashMap<String, Any>) {
    if (!AppUtils.isNetworkAvailable(context)) {
        return
    }
    viewModel.repository.requestWithHeaders(requestType, params, extraParams, context).collect { result ->
        viewModel.mutableSelected.postValue(result)
    }
}
