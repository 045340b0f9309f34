package com.pelrevia.digitt.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.toLiveData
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
    private val contactsSource: TaggedHolder
) : AndroidViewModel(application) {

    /**
     * Holds no value until one is set, so observers get no callback before that.
     */
    val mutableResult = MutableLiveData<Resource<ResponseBody>>()
    val result: LiveData<Resource<ResponseBody>> get() = mutableResult

    // Paged contact list, 10 items per page
    val pagedContacts = contactsSource.secondary.toLiveData(pageSize = 10)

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
