package com.pelrevia.digitt.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.toLiveData
import profile.data.ProfileRepository
import kf.b0_2
import kotlinx.coroutines.launch
import app.repository.ApiRepository
import app.repository.TaggedHolder
import app.model.state.Resource

/**
 * ViewModel for the contacts domain.
 */
class ContactsViewModel(
    private val repository: ApiRepository,
    application: Application,
    private val contactsSource: TaggedHolder
) : AndroidViewModel(application) {

    /**
     * Holds no value until one is set, so observers get no callback before that.
     */
    private val _result = MutableLiveData<Resource<b0_2>>()
    val result: LiveData<Resource<b0_2>> get() = _result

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
