package com.pelrevia.digitt.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kf.b0_2
import app.repository.ApiRepository
import app.model.state.Resource

/**
 * ViewModel for transaction domain screen.
 */
class TransactionViewModel(
    private val repository: ApiRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Both streams start with no value, so observers receive nothing until a value is set.
     */
    private val _transactions = MutableLiveData<Resource<b0_2>>()
    val transactions: LiveData<Resource<b0_2>> get() = _transactions

    private val _summary = MutableLiveData<Resource<b0_2>>()
    val summary: LiveData<Resource<b0_2>> get() = _summary
}
