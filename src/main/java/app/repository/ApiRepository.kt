/*
 * Builds and runs the app's API requests as flows of Resource values, each emitting Loading first
 * and then the result of safeApiCall from BaseApiResponse. Apiparams fills the caller's parameter
 * map in place with preferences, AppState values and device details. getDataFromApi also picks
 * headers from the AppState tokens and the key index. requestBlock and pdfRequestBlock instead
 * return flow bodies for callers that built the URL and headers themselves. Every path reaches
 * apiServices, through request or, for the encrypted form in FetchPdfCoroutine, downloadPdf.
 */
package app.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.os.Build
import android.provider.Settings

import app.model.state.AppState
import app.model.state.Resource

import com.pelrevia.digitt.utils.Keys

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import app.api.ApiServices

import okhttp3.ResponseBody

import session.BaseApiResponse

import app.util.AudioPlayer

class ApiRepository constructor(val apiServices: ApiServices, private val context: Context) : BaseApiResponse() {

    // Adds the stored user, device and session details to the request parameters.
    fun Apiparams(context: Context, hMap: HashMap<String, Any>) {
        // Entries are written into the caller's map and overwrite any of the same name, so the map
        // stays changed for every later use.
        AudioPlayer.readPreference(context, "mobileNumber", "").onValue { hMap["mobileNumber"] = it }
        AudioPlayer.readPreference(context, "selectedLanguage", "en").onValue { hMap["selectedLanguage"] = it }
        hMap["application"] = "app"
        hMap["applicationVersion"] = "1.2"
        hMap["deviceName"] = android.os.Build.MODEL
        hMap["os"] = "android"
        hMap["fcmToken"] = AppState.fcmToken
        hMap["appVersion"] = "1"
        hMap["OS Version"] = "SDK: ${Build.VERSION.SDK_INT} (Android: ${Build.VERSION.RELEASE})"
        hMap["Location"] = AppState.location
        var ipAddress = ""
        try {
            // Uses the repository's own context here, while the preferences and the
            // ContentResolver below use the context passed in.
            val connectivityManager =
                this.context.getSystemService(Context.CONNECTIVITY_SERVICE)
            if (connectivityManager is ConnectivityManager) {
                val network = connectivityManager.activeNetwork
                // With no active network getLinkProperties gives null and the cast throws, so the
                // catch leaves ipAddress empty.
                val linkProperties =
                    connectivityManager.getLinkProperties(network) as LinkProperties
                ipAddress = "${linkProperties.linkAddresses}"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Always written, and empty when the lookup above failed.
        hMap["IP Address"] = ipAddress
        hMap["MAC Address"] = AppState.macAddress
        hMap["userId"] = AppState.retryCount
        hMap["walletId"] = AppState.sessionId
        hMap["customer_type"] = AppState.customerType
        // The token is added only when set, while the other AppState fields are written even when
        // empty.
        if (AppState.deviceName.isNotEmpty()) {
            hMap["token"] = AppState.deviceName
        }
        try {
            // A null result fails the non-null String declaration and throws, so deviceId is then
            // left out of the map.
            val deviceId: String = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
            )
            hMap["deviceId"] = deviceId
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Key index 53 additionally needs the client credentials in the headers.
    fun getDataFromApi(
        keyIndex: Int,
        params: HashMap<String, Any>,
        extraParams: HashMap<String, Any> = HashMap(),
        context: Context
    ): Flow<Resource<ResponseBody>> {
        // Runs at call time, before the flow is collected, so the parameters and headers reflect
        // AppState as it is at this call.
        Apiparams(context, params)
        val url = Keys.apiKey(keyIndex)
        val headers = HashMap<String, String>()
        if (AppState.accessToken.isNotEmpty()) {
            headers["X-TOKEN"] = AppState.accessToken
            // Every branch that sets X-PARTNERID uses the same value; with both tokens empty and
            // any key index other than 53, no headers are sent.
            headers["X-PARTNERID"] = Keys.apiKey(52)
        }
        if (AppState.sessionToken.isNotEmpty()) {
            headers["X-AFT-SESSION-ID"] = AppState.sessionToken
            headers["X-PARTNERID"] = Keys.apiKey(52)
        }
        if (keyIndex == 53) {
            headers["X-CLIENTID"] = Keys.apiKey(50)
            headers["X-SECRET"] = Keys.apiKey(51)
            headers["X-PARTNERID"] = Keys.apiKey(52)
        }
        // Nothing is sent until the flow is collected, and flowOn runs both emits on
        // Dispatchers.IO.
        return flow<Resource<ResponseBody>> {
            emit(Resource.Loading())
            // safeApiCall turns the call into a Resource, and the flow ends after this second
            // value.
            emit(safeApiCall(context) { apiServices.request(headers, url, params, extraParams) })
        }.flowOn(Dispatchers.IO)
    }

    // The header-map form of getDataFromApi: headers are the request parameters, paramsMap the
    // extra parameters.
    fun requestWithHeaders(
        tKey: Int,
        headers: HashMap<String, Any>,
        paramsMap: HashMap<String, Any>,
        context: Context
    ): Flow<Resource<ResponseBody>> = getDataFromApi(tKey, headers, paramsMap, context)

    // getDataFromApi with an empty extra-parameter map.
    fun requestWithDefaults(
        tKey: Int,
        paramsMap: HashMap<String, Any>,
        context: Context
    ): Flow<Resource<ResponseBody>> = getDataFromApi(tKey, paramsMap, context = context)

    // The flow body for a request whose URL and headers the caller built; the common device and
    // session fields are added to the parameters as for the encrypted request.
    fun requestBlock(
        context: Context,
        url: String,
        reqHeaders: HashMap<String, String>,
        params: HashMap<String, Any>,
        extraParams: HashMap<String, Any>
    ): suspend FlowCollector<Resource<ResponseBody>>.() -> Unit = {
        emit(Resource.Loading())
        Apiparams(context, params)
        emit(safeApiCall(context) { apiServices.request(reqHeaders, url, params, extraParams) })
    }

    // The flow body for the encrypted statement request (FetchPdfCoroutine).
    fun pdfRequestBlock(
        context: Context,
        url: String,
        reqHeaders: HashMap<String, String>,
        params: HashMap<String, Any>
    ): suspend FlowCollector<Resource<ResponseBody>>.() -> Unit = {
        FetchPdfCoroutine(this@ApiRepository, context, url, params, reqHeaders)(this)
    }
}
