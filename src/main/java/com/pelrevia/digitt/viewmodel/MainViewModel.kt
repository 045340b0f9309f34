package com.pelrevia.digitt.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fetch.FetchEncryptedMainDataJob
import app.fetch.FetchMainDataJob
import app.fetch.InitialResultDelayJob
import okhttp3.ResponseBody
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import session.BaseApiResponse
import app.repository.ApiRepository
import app.model.state.AppState
import app.model.state.Resource

/**
 * Primary ViewModel for main screen.
 */
class MainViewModel(
    val repository: ApiRepository,
    application: Application,
    private val context: Context
) : AndroidViewModel(application) {

    /** Boolean state, initially false */
    val stateFlow = MutableStateFlow(false)

    /** Read-only view of the boolean state */
    val flag: StateFlow<Boolean> = stateFlow.asStateFlow()

    // Exposed result LiveData
    val mutableItems = MutableLiveData<Resource<ResponseBody>>()
    val items: LiveData<Resource<ResponseBody>> get() = mutableItems

    val mutableUser = MutableLiveData<Resource<ResponseBody>>()
    @get:JvmName("getUserData")
    val user: LiveData<Resource<ResponseBody>> get() = mutableUser

    /** The result of every searchDefault request. */
    fun getUser(): LiveData<Resource<ResponseBody>> = user

    companion object {
        /** Java form of vm.searchDefault(type, params, context). */
        @JvmStatic
        fun searchDefault(vm: MainViewModel, type: Int, params: HashMap<String, Any?>, context: Context) =
            vm.searchDefault(type, params, context)

        /** The same for a map declared with narrower values (HashMap<String, String> etc.). */
        @JvmStatic
        fun searchDefault(vm: MainViewModel, type: Int, params: Map<String, *>, context: Context) =
            vm.searchDefault(type, params, context)

        /** Requests the given type with the given body; the result reaches user. */
        @JvmStatic
        fun callApi(vm: MainViewModel, type: Int, params: HashMap<String, Any?>, context: Context) =
            vm.searchDefault(type, params, context)
    }

    init {
        // Starts as soon as the ViewModel is constructed, before any UI call.
        viewModelScope.launch { InitialResultDelayJob(this@MainViewModel).fetch() }
    }

    fun searchDefault(
        type: Int,
        params: HashMap<String, Any?>,
        context: Context
    ) {
        // Uses an empty extras map and drops the returned Job, so this search cannot be cancelled
        // by the caller.
        this.search(type, params, context, HashMap<String, Any>())
    }

    /**
     * searchDefault for a map declared with narrower values (HashMap<String, String>,
     * HashMap<String, Any>): the same map object is sent.
     */
    @Suppress("UNCHECKED_CAST")
    fun searchDefault(type: Int, params: Map<String, *>, context: Context) =
        searchDefault(type, params as HashMap<String, Any?>, context)

    /** searchDefault under the names the screens call it by. */
    fun getSearchDefault(type: Int, params: Map<String, *>, context: Context) = searchDefault(type, params, context)
    fun makeTransferReq(type: Int, params: HashMap<String, Any?>, context: Context) = searchDefault(type, params, context)

    fun search(
        type: Int,
        params: HashMap<String, Any?>,
        context: Context,
        extras: HashMap<String, Any>
    ): Job {
        // Returns the Job so callers can cancel or await the request.
        return viewModelScope.launch { FetchEncryptedMainDataJob(context, this@MainViewModel, type, params as HashMap<String, Any>, extras).fetch() }
    }

    fun syncData(
        params: HashMap<String, Any?>,
        context: Context
    ) {
        val extras = HashMap<String, Any>()
        // The type is fixed at 53, with a fresh, empty extras map on every call.
        viewModelScope.launch { FetchMainDataJob(context, this@MainViewModel, 53, params as HashMap<String, Any>, extras).fetch() }
    }

    /**
     * Returns the localized string for the given key.
     * Resolution order:
     *   1. Remote locale map
     *   2. App string resources
     */
    /** getLocalizedString under the names the screens call it by. */
    fun getLocalizedText(refId: String): String = getLocalizedString(refId)
    fun getString(refId: String): String = getLocalizedString(refId)

    fun getLocalizedString(refId: String): String {
        // Starts as "", so a null remote value or a failed lookup leaves the result empty, never
        // null.
        var r: String = ""
        val remoteMap = try { AppState.current.getLocale }
                        catch (e: Exception) { null }
        // A missing key or any exception keeps the current "".
        r = try { remoteMap?.get(refId)?.asString ?: r } catch (e: Exception) { r }
        if (r.isEmpty()) {
            // If the resource lookup fails, r stays "" and nothing is logged.
            try {
                val resId = context.resources.getIdentifier(refId, "string", context.packageName)
                r = context.getString(resId)
            } catch (e: Exception) { }
        }
        return r
    }

    // ---- members the notification screen calls ----

    /** search under the parameter names the notification screen passes (type 40 marks one read). */
    fun search(
        code: Int,
        postData: HashMap<String, Any?>,
        activity: androidx.fragment.app.FragmentActivity,
        selectedItemMap: HashMap<String, Any>
    ): Job = search(code, postData, activity as Context, selectedItemMap)

    // ---- card screens: the debit-card calls SetCardPinFragment makes ----
    /** Sets the PIN of the card just verified by number and expiry (activation): type 46. */
    fun doCardVerifyForSetPin(params: Map<String, Any>) = setCardPin(params)

    /** Sets the PIN of a card that has none yet (first PIN after the order): type 46. */
    fun createCard(params: Map<String, Any>) = setCardPin(params)

    /** Type 46 with no current PIN; the server accepts it right after a type 45 card check. */
    private fun setCardPin(params: Map<String, Any>) = searchDefault(46, hashMapOf<String, Any?>(
        "cardNumber" to params["card_number"], "cardPin" to params["pin"], "currentPin" to "",
        "relationshipId" to params["card_relationship_id"]), context)
}
