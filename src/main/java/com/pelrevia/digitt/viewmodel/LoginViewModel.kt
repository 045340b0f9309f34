package com.pelrevia.digitt.viewmodel

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fetch.FetchLoginDataJob
import okhttp3.ResponseBody
import kotlinx.coroutines.launch
import app.repository.ApiRepository
import app.model.state.Resource
import biometric.Auth

/**
 * ViewModel for the login domain screen.
 */
class LoginViewModel(
    val repository: ApiRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds no value until one is set, so observers get no callback before that.
     */
    val mutableAuth = MutableLiveData<Resource<ResponseBody>>()
    val auth: LiveData<Resource<ResponseBody>> get() = mutableAuth

    val mutableSession = MutableLiveData<Resource<ResponseBody>>()
    val session: LiveData<Resource<ResponseBody>> get() = mutableSession

    /**
     * Each call launches an independent coroutine, so repeated logins can run at the same time.
     * The step is passed through unchanged.
     */
    fun login(
        step: Int,
        activity: FragmentActivity,
        payload: HashMap<String, Any?>
    ) {
        viewModelScope.launch { FetchLoginDataJob(activity, this@LoginViewModel, step, payload as HashMap<String, Any>).fetch() }
    }

    /** login for a map declared with narrower values (HashMap<String, String> etc.): the same map is sent. */
    @Suppress("UNCHECKED_CAST")
    fun login(step: Int, activity: FragmentActivity, payload: Map<String, *>) =
        login(step, activity, payload as HashMap<String, Any?>)

    /** Outcome of the biometric prompt a screen shows for this view model (enrolment sheet). */
    val mutableBiometricAuth = MutableLiveData<Auth>()
    val biometricAuth: LiveData<Auth> get() = mutableBiometricAuth
}
