/*
 * Holds language request results in two LiveData streams and starts language requests from
 * companion functions. Each launches a fetch job in the given model's viewModelScope with a fixed
 * type code (2 for applyLanguage, 12 for updateLanguage) and an empty extras map.
 * getLocalizedString resolves a text key from the remote locale map first, then from app string
 * resources, and isSelected derives a Boolean from selected.
 */
package com.pelrevia.digitt.viewmodel

import androidx.lifecycle.map
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.fetch.fetchDataAllLanguageList
import app.fetch.FetchLanguageListJob
import okhttp3.ResponseBody
import kotlinx.coroutines.launch
import app.repository.ApiRepository
import app.model.state.AppState
import app.model.state.Resource

/**
 * ViewModel for the languages domain screen.
 */
class LanguagesViewModel(
    val repository: ApiRepository,
    application: Application,
    private val context: Context
) : AndroidViewModel(application) {

    val mutableLanguages = MutableLiveData<Resource<ResponseBody>>()
    /**
     * Returns the same object as mutableLanguages, typed read-only for observers.
     */
    val languages: LiveData<Resource<ResponseBody>> get() = mutableLanguages

    val mutableSelected = MutableLiveData<Resource<ResponseBody>>()
    val selected: LiveData<Resource<ResponseBody>> get() = mutableSelected

    companion object {
        fun applyLanguage(
            model: LanguagesViewModel,
            params: HashMap<String, Any?>,
            activity: FragmentActivity
        ) {
            val extras = HashMap<String, Any>()
            // The unchecked cast sends the caller's own map object, null values included, and the
            // launched job is cancelled when the view model is cleared.
            model.viewModelScope.launch { FetchLanguageListJob(activity, model, 2, params as HashMap<String, Any>, extras).fetch() }
        }

        /**
         * Lets Java call LanguagesViewModel.updateLanguage directly; applyLanguage has no such
         * annotation, so Java reaches it through Companion.
         */
        @JvmStatic
        fun updateLanguage(
            model: LanguagesViewModel,
            params: HashMap<String, Any?>,
            activity: FragmentActivity
        ) {
            val extras = HashMap<String, Any>()
            model.viewModelScope.launch { fetchDataAllLanguageList(activity, model, 12, params as HashMap<String, Any>, extras) }
        }

        /** updateLanguage for a map declared with narrower values: the same map is sent. */
        @Suppress("UNCHECKED_CAST")
        fun updateLanguage(model: LanguagesViewModel, params: Map<String, *>, activity: FragmentActivity) =
            updateLanguage(model, params as HashMap<String, Any?>, activity)
    }

    /**
     * Returns the localized string for the given key.
     * Resolution order:
     *   1. Remote locale map
     *   2. App string resources
     */
    fun getLocalizedString(refId: String): String {
        val remoteMap = try { AppState.current.getLocale }
                        catch (e: Exception) { null }
        // Any failure reading the locale map or the value falls back to resources instead of
        // throwing.
        var result = try { remoteMap?.get(refId)?.asString } catch (e: Exception) { null }
        if (result.isNullOrEmpty()) {
            try {
                // No resource named refId gives id 0, whose getString throws and is caught, so an
                // unknown or empty key yields "".
                val resId = context.resources.getIdentifier(refId, "string", context.packageName)
                result = context.getString(resId)
            } catch (e: Exception) {
                result = ""
            }
        }
        return result ?: ""
    }

    // ---- members the language screens call ----

    /** True once the language update (type 12) succeeded; the change-language dialog closes on it. */
    val isSelected: LiveData<Boolean> by lazy { selected.map { it is Resource.Success<*> } }
}
