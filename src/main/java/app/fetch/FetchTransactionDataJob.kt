/*
 * After a network check, requests through the transaction view model's repository with the
 * caller's headers and parameters, and stores each emitted Resource in the view model's
 * transactions state. With no connection, nothing is requested or stored.
 */
package app.fetch

import okhttp3.ResponseBody
import android.content.Context
import app.model.state.Resource
import app.util2.AppUtils
import com.pelrevia.digitt.viewmodel.TransactionViewModel
import kotlinx.coroutines.flow.FlowCollector

class FetchTransactionDataJob (

    private val context: Context,

    private val viewModel: TransactionViewModel,
    private val apiKey: Int,
    private val headers: HashMap<String, Any>,
    private val paramsMap: HashMap<String, Any>,

    ) {
    suspend fun fetch() {

        if (!AppUtils.isNetworkAvailable(context))
            return

        viewModel.repository.requestWithHeaders(
            tKey = apiKey,
            headers = headers,
            paramsMap = paramsMap,
            context = context
        ).collect(TransactionDataCollector(viewModel))
    }

    class TransactionDataCollector(private val viewModel: TransactionViewModel) :
        FlowCollector<Resource<ResponseBody>> {
        override suspend fun emit(value: Resource<ResponseBody>) {
            // Overwrites the previous transactions value, so observers get only the newest
            // Resource.
            viewModel.mutableTransactions.value = value
        }
    }
}
