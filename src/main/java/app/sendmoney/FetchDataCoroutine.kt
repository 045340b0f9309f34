package app.sendmoney

import android.view.View
import androidx.lifecycle.viewModelScope
import app.model.ContactsResponse
import com.pelrevia.digitt.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.NetworkResponse

suspend fun DigittSendMoneyFragment.fetchData(
    response: NetworkResponse
) {
    // Parsing runs on Dispatchers.Default; the observer and the view change below run only after
    // it returns.
    withContext(Dispatchers.Default) {

        // Null data skips parsing and insert, yet the observer is still attached and the progress
        // bar hidden.
        response.data?.let { data ->

            val jsonObject = Gson().toJsonTree(data).asJsonObject

            contactsResponse = gson.fromJson(
                jsonObject.toString(),
                object : TypeToken<ContactsResponse>() {}.type
            )

            val finalContacts = buildList {
                addAll(contactsResponse?.registered.orEmpty())
                addAll(contactsResponse?.unregistered.orEmpty())
            }

            contactsViewModel.viewModelScope.launch {
                contactsViewModel.insertAll(finalContacts)
            }
        }
    }

    contactsViewModel.contacts
        .observe(viewLifecycleOwner, TransferObserver(this, 1))

    binding.root.findViewById<View>(R.id.pbProgress)?.visibility = View.GONE
}
