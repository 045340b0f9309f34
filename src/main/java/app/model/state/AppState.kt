package app.model.state

import com.pelrevia.digitt.model.dao.City
import com.pelrevia.digitt.model.dao.Language
import com.pelrevia.digitt.model.dao.Services

/**
 * In-memory Reactive State: Holds global state for UI observation and direct access.
 * This is a session-only state and is not persisted.
 */
object AppState {
    // Connectivity
    var currentSsid = ""
    var connectedBssid = ""
    var wifiChecked = false
    var isFirstRun = true

    // Live banners
    var isConnectedLive = androidx.lifecycle.MutableLiveData(false)
    var isSecureLive = androidx.lifecycle.MutableLiveData(false)
    var secureConnectionLive = androidx.lifecycle.MutableLiveData(false)
    var wifiEnabledLive = androidx.lifecycle.MutableLiveData(false)
    var locationEnabledLive = androidx.lifecycle.MutableLiveData(false)

    // App Domain State
    var cities: List<City> = emptyList()

    // UI/navigation
    var selectedTabLive = androidx.lifecycle.MutableLiveData(-1)

    var userName = ""
    var userToken = ""
    var userPhone = ""
    var amount = 0.0

    // Selected city id
    var selectedCityId: String = "0"

    // Language
    var language = Language()
    var languageCode = ""

    var currency = ""

    var networkState = 0
    var wifiPromptShown = false

    // Session
    var sessionId = ""
    var retryCount = 0

    var email = ""

    var deviceName = ""

    var countryCode = ""

    var services: List<Services> = emptyList()

    var ssid = ""
    var macAddress = ""


    // Convenience getters/setters
    object StateAccessors {
        fun getCities(): List<City> = cities
        fun getSelectedCityId(): String = selectedCityId
        fun isWifiPromptShown(): Boolean = wifiPromptShown
        fun getSecureConnectionLive() = secureConnectionLive
        fun getNetworkState(): Int = networkState
        fun refreshCurrentSsid() { deviceName } // only reads deviceName, nothing is updated
        fun setSsid(s: String) { ssid = s }
        fun setMacAddress(s: String) { macAddress = s }
        fun setNetworkState(u: Int) { networkState = u }
        fun resetWifiPromptShown() { wifiPromptShown = false }
        fun setSelectedCityId(q: String) { selectedCityId = q }
    }
}
