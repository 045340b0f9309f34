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
    @JvmField
    var currentSsid = ""
    @JvmField
    var connectedBssid = ""
    @JvmField
    var wifiChecked = false
    @JvmField
    var isFirstRun = true

    // Live banners
    @JvmField
    var isConnectedLive = androidx.lifecycle.MutableLiveData(false)
    @JvmField
    var isSecureLive = androidx.lifecycle.MutableLiveData(false)
    @JvmField
    var secureConnectionLive = androidx.lifecycle.MutableLiveData(false)
    @JvmField
    var wifiEnabledLive = androidx.lifecycle.MutableLiveData(false)
    @JvmField
    var locationEnabledLive = androidx.lifecycle.MutableLiveData(false)

    // App Domain State
    @JvmField
    var cities: List<City> = emptyList()

    // UI/navigation
    @JvmField
    var selectedTabLive = androidx.lifecycle.MutableLiveData(-1)

    @JvmField
    var userName = ""
    @JvmField
    var userToken = ""
    @JvmField
    var userPhone = ""
    @JvmField
    var amount = 0.0

    // Selected city id
    @JvmField
    var selectedCityId: String = "0"

    // Language
    @JvmField
    var language = Language()
    @JvmField
    var languageCode = ""

    @JvmField
    var currency = ""

    @JvmField
    var networkState = 0
    @JvmField
    var wifiPromptShown = false

    // Session
    @JvmField
    var sessionId = ""
    @JvmField
    var retryCount = 0

    @JvmField
    var email = ""

    @JvmField
    var deviceName = ""

    @JvmField
    var countryCode = ""

    @JvmField
    var services: List<Services> = emptyList()

    @JvmField
    var ssid = ""
    @JvmField
    var macAddress = ""


    // Request headers and body fields
    /** The session token the server returned (sent as X-TOKEN); the same value as currentSsid. */
    @JvmStatic var accessToken: String
        get() = currentSsid
        set(value) { currentSsid = value }
    /** The session id the server returned (sent as X-AFT-SESSION-ID); the same value as connectedBssid. */
    @JvmStatic var sessionToken: String
        get() = connectedBssid
        set(value) { connectedBssid = value }
    @JvmField var fcmToken = ""
    @JvmField var location = ""
    @JvmField var customerType = ""
    /** The user's CNIC (same value as email, which the home call fills). */
    var cnic: String
        get() = email
        set(value) { email = value }

    // Home screen
    @JvmField var tag = ""
    @JvmField var text = ""
    @JvmField var cachedList: List<Any?> = emptyList()
    @JvmField var homeRefresh = androidx.lifecycle.MutableLiveData(false)
    @JvmField var activatedLive = androidx.lifecycle.MutableLiveData(false)
    @JvmField var accountInfo = androidx.lifecycle.MutableLiveData(false)

    // Navigation
    @JvmField var previousPosition = 0
    @JvmField var selectedFragPos = 0
    @JvmField var payment: java.io.Serializable? = null

    // Last user data the view model delivered
    @JvmField var user: Any? = null

    @JvmStatic
    fun saveUser(user: Any?) {
        this.user = user
    }

    /** The wallet balance (same value as amount). */
    var balance: Double
        get() = amount
        set(value) { amount = value }

    /** The available-balance text (same value as selectedCityId). */
    var cityId: String
        get() = selectedCityId
        set(value) { selectedCityId = value }

    /** The current language and its remote strings (same object as language). */
    val current: Language
        get() = language

    /** Transport of the current network as NetworkMonitor last saw it. */
    object ConnectivityState {
        val isConnectedToWifi: Boolean
            get() = networkState == 1
    }

    @JvmField val connectivityManager = ConnectivityState

    // Convenience getters/setters
    object StateAccessors {
        @JvmStatic
        fun getCities(): List<City> = cities
        @JvmStatic
        fun getSelectedCityId(): String = selectedCityId
        @JvmStatic
        fun isWifiPromptShown(): Boolean = wifiPromptShown
        @JvmStatic
        fun getSecureConnectionLive() = secureConnectionLive
        @JvmStatic
        fun getNetworkState(): Int = networkState
        @JvmStatic
        fun refreshCurrentSsid() { deviceName } // only reads deviceName, nothing is updated
        @JvmStatic
        fun setSsid(s: String) { ssid = s }
        @JvmStatic
        fun setMacAddress(s: String) { macAddress = s }
        @JvmStatic
        fun setNetworkState(u: Int) { networkState = u }
        @JvmStatic
        fun resetWifiPromptShown() { wifiPromptShown = false }
        @JvmStatic
        fun setSelectedCityId(q: String) { selectedCityId = q }
    }
}
