/*
 * Requests data through the repository with extra header parameters and posts each emitted result
 * to mutableResult, doing nothing when no network is available.
 */
package app.fetch

import android.content.Context
import app.util2.AppUtils
import com.pelrevia.digitt.viewmodel.ContactsViewModel

suspend fun fetchContacts(context: Context, viewModel: ContactsViewModel, requestType: Int, params: HashMap<String, Any>, extraParams: HashMap<String, Any>) {
    if (!AppUtils.isNetworkAvailable(context)) {
        return
    }
    viewModel.repository.requestWithHeaders(requestType, params, extraParams, context).collect { result ->
        viewModel.mutableResult.postValue(result)
    }
}
