package com.pelrevia.digitt.viewmodel

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fetch.fetchHomeData
import app.fetch.fetchFavourite
import app.fetch.fetchOtp
import okhttp3.ResponseBody
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.repository.ApiRepository
import app.model.state.AppState
import app.model.state.Resource

/**
 * ViewModel for the home domain screen.
 */
class HomeViewModel(
    val repository: ApiRepository,
    application: Application,
    private val context: Context
) : AndroidViewModel(application) {

    val mutableFeatured = MutableLiveData<Resource<ResponseBody>>()
    val featured: LiveData<Resource<ResponseBody>> get() = mutableFeatured

    val mutableRecent = MutableLiveData<Resource<ResponseBody>>()
    val recent: LiveData<Resource<ResponseBody>> get() = mutableRecent

    val mutableFavorites = MutableLiveData<Resource<ResponseBody>>()
    val favorites: LiveData<Resource<ResponseBody>> get() = mutableFavorites

    val mutableSearch = MutableLiveData<Resource<ResponseBody>>()
    val search: LiveData<Resource<ResponseBody>> get() = mutableSearch

    val mutableHistory = MutableLiveData<Resource<ResponseBody>>()
    val history: LiveData<Resource<ResponseBody>> get() = mutableHistory

    /**
     * Each call starts a new coroutine without cancelling earlier ones, so overlapping pages can
     * be in flight.
     */
    fun fetchPage(
        page: Int,
        activity: FragmentActivity,
        params: HashMap<String, Any?>
    ) {
        viewModelScope.launch { fetchHomeData(activity, this@HomeViewModel, page, params as HashMap<String, Any>) }
    }

    fun fetchData(
        type: Int,
        activity: FragmentActivity,
        params: HashMap<String, Any?>
    ) {
        viewModelScope.launch { fetchFavourite(activity, this@HomeViewModel, type, params as HashMap<String, Any>) }
    }

    /** fetchData as the favourites screens call it. */
    fun request(code: Int, activity: FragmentActivity, postData: HashMap<String, Any?>) =
        fetchData(code, activity, postData)

    /**
     * The favourite-name sheet hands on each reply of its favourites request (add 35 / rename 37 /
     * delete 38 land in history) with the name it shows. Once a favourite was added, the home
     * screen reloads its favourites (wifiEnabledLive, as after the nickname sheet's add).
     */
    fun setBookmarked(result: Resource<ResponseBody>, name: String) {
        if (result is Resource.Success) AppState.wifiEnabledLive.postValue(true)
    }

    /**
     * As setBookmarked, for a renamed favourite: on success the list (36) is fetched again into
     * favorites, so it shows the new name, and the home screen reloads. The list goes to favorites,
     * not history, so this sheet's history observer is not called again.
     */
    fun setFavourite(result: Resource<ResponseBody>, name: String) {
        if (result !is Resource.Success) return
        viewModelScope.launch {
            repository.requestWithDefaults(36, HashMap(), context).collect { mutableFavorites.postValue(it) }
        }
        AppState.wifiEnabledLive.postValue(true)
    }

    /**
     * Returns the Job so the caller can cancel or join it. The type is fixed at 14.
     */
    fun launchFetch(
        context: Context,
        params: HashMap<String, Any?>
    ): Job = viewModelScope.launch { fetchOtp(context, this@HomeViewModel, 14, params as HashMap<String, Any>) }

    /**
     * Returns the localized string for the given key.
     * Resolution order:
     *   1. Remote locale map
     *   2. App string resources
     */
    fun getLocalizedString(refId: String): String {
        // An empty key returns "" at once and skips both lookups.
        if (refId.isEmpty()) return ""
        val remoteMap = try { AppState.current.getLocale }
                        catch (e: Exception) { null }
        // Any exception while reading the remote map counts as a miss.
        var result = try { remoteMap?.get(refId)?.asString } catch (e: Exception) { null }
        // An empty remote value also counts as missing, so it falls back to app resources.
        if (result.isNullOrEmpty()) {
            try {
                // getIdentifier returns 0 for an unknown name. getString(0) then throws
                // Resources.NotFoundException, which the catch turns into "".
                val resId = context.resources.getIdentifier(refId, "string", context.packageName)
                result = context.getString(resId)
            } catch (e: Exception) {
                e.printStackTrace()
                result = ""
            }
        }
        return result ?: ""
    }
}
