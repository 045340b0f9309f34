/*
 * Requests balance data, posts each result to mutableRecent, and copies the balance fields from
 * its payload into the shared AppState; it does nothing offline.
 */
package app.fetch

import android.content.Context
import app.model.state.AppState
import app.util2.AppUtils
import com.pelrevia.digitt.viewmodel.HomeViewModel
import com.google.gson.Gson

suspend fun fetchBalance(context: Context, viewModel: HomeViewModel, requestType: Int, params: HashMap<String, Any>) {
    if (!AppUtils.isNetworkAvailable(context)) {
        return
    }
    viewModel.repository.requestWithDefaults(requestType, params, context).collect { result ->
        viewModel.mutableRecent.postValue(result)
        // Results lacking data2 or data are still posted but change no state.
        result.data2?.let { responseBody ->
            responseBody.data?.let { data ->
                try {
                    // Fields are read by name from the payload re-serialized as a JSON object; any
                    // failure is caught before AppState changes.
                    val json = Gson().toJsonTree(data).asJsonObject
                    val formattedBalance = json.get("availableBalance").asString
                    AppState.amount = json.get("availableBalanceNumeric").asDouble
                    AppState.selectedCityId = formattedBalance
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
