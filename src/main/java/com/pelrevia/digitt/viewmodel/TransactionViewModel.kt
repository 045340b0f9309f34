/*
 * Holds two LiveData streams of Resource<ResponseBody> results; nothing here sets them, so values
 * arrive only when other code posts to mutableTransactions or mutableSummary.
 */
package com.pelrevia.digitt.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import app.repository.ApiRepository
import app.model.state.Resource

/**
 * ViewModel for transaction domain screen.
 */
class TransactionViewModel(
    val repository: ApiRepository,
    application: Application
) : AndroidViewModel(application) {

    val mutableTransactions = MutableLiveData<Resource<ResponseBody>>()
    val transactions: LiveData<Resource<ResponseBody>> get() = mutableTransactions

    val mutableSummary = MutableLiveData<Resource<ResponseBody>>()
    /**
     * Same object as mutableSummary, typed as LiveData so observers cannot post.
     */
    val summary: LiveData<Resource<ResponseBody>> get() = mutableSummary
}
