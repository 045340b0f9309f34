package com.pelrevia.digitt.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.FragmentActivity
import androidx.paging.toLiveData
import app.fetch.fetchContacts
import app.fetch.insertContacts
import com.pelrevia.digitt.model.dao.Contacts
import profile.data.ProfileRepository
import okhttp3.ResponseBody
import kotlinx.coroutines.launch
import app.repository.ApiRepository
import app.repository.TaggedHolder
import app.model.state.Resource

/**
 * ViewModel for the contacts domain.
 */
class ContactsViewModel(
    val repository: ApiRepository,
    application: Application,
    val contactsSource: TaggedHolder
) : AndroidViewModel(application) {

    /**
     * Holds no value until one is set, so observers get no callback before that.
     */
    val mutableResult = MutableLiveData<Resource<ResponseBody>>()
    val result: LiveData<Resource<ResponseBody>> get() = mutableResult

    // Paged contact list, 10 items per page
    val pagedContacts = contactsSource.secondary.toLiveData(pageSize = 10)

    /** The stored contacts the sync (request 27) filled, paged as pagedContacts. */
    val contacts get() = pagedContacts

    /** Sends a contacts request; the result reaches result. */
    fun postRequest(type: Int, params: HashMap<String, Any>, extras: HashMap<String, Any>, activity: FragmentActivity) {
        viewModelScope.launch { fetchContacts(activity, this@ContactsViewModel, type, params, extras) }
    }

    /** Stores the contacts the server returned, replacing rows with the same id. */
    suspend fun insertAll(list: List<Contacts>) = insertContacts(this, list)

    /**
     * The cast throws ClassCastException if primary is not a ProfileRepository. This runs once per
     * instance and is cancelled when the ViewModel is cleared.
     */
    init {
        // Clears the stored contacts on start
        viewModelScope.launch {
            (contactsSource.primary as ProfileRepository).fetchProfile()
        }
    }
}
