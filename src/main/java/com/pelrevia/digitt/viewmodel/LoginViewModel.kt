package com.pelrevia.digitt.viewmodel

import android.app.Application
import androidx.fragment.app.t_2
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fetch.FetchLoginDataJob
import kf.b0_2
import kotlinx.coroutines.launch
import app.repository.ApiRepository
import app.model.state.Resource

/**
 * ViewModel for the login domain screen.
 */
class LoginViewModel(
    private val repository: ApiRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds no value until one is set, so observers get no callback before that.
     */
    private val _auth = MutableLiveData<Resource<b0_2>>()
    val auth: LiveData<Resource<b0_2>> get() = _auth

    private val _session = MutableLiveData<Resource<b0_2>>()
    val session: LiveData<Resource<b0_2>> get() = _session

    /**
     * Each call launches an independent coroutine, so repeated logins can run at the same time.
     * The step is passed through unchanged.
     */
    fun login(
        step: Int,
        activity: t_2,
        payload: HashMap<String, Any?>
    ) {
        viewModelScope.launch(block = FetchLoginDataJob(activity, this@LoginViewModel, step, payload))
    }
}
