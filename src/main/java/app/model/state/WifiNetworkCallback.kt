/*
 * Handles network capability changes. It records the transport type in AppState, and on Wi-Fi it
 * checks whether the scan entry for the connected SSID advertises WPA. The stored network state
 * and the wifiPromptShown flag decide whether the check runs: a change of transport clears the
 * flag, and answering yes on the insecure-network sheet sets it. Every branch that does not show
 * the sheet hands the capabilities to NetworkMonitor.updateTransport. Without the location and
 * Wi-Fi state permissions the SSID check is skipped.
 */
package app.model.state

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import com.pelrevia.digitt.R
import androidx.core.content.ContextCompat
import app.model.state.NetworkMonitor.Companion.getTransportType
import app.model.state.NetworkMonitor.Companion.updateTransport
import app.util.AudioPlayer

class WifiNetworkCallback(private val instance: NetworkMonitor): ConnectivityManager.NetworkCallback() {
    /**
     * This only delegates to the base class. Availability and loss change nothing in AppState
     * here.
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
    }

    @SuppressLint("HardwareIds")
    override fun onCapabilitiesChanged(
        network: Network, networkCapabilities: NetworkCapabilities
    ) {
        val ssid = AppState.deviceName
        val previousNetworkType = AppState.StateAccessors.getNetworkState()

        // A stored state of 0 counts as not yet recorded, and only then is the new transport
        // saved. Once the stored state is nonzero, this method never overwrites it. A different
        // transport then only clears the prompt flag.
        if (previousNetworkType == 0) {
            val newType = instance.getTransportType(networkCapabilities)
            if (newType != previousNetworkType) {
                AppState.StateAccessors.resetWifiPromptShown()
            }
            AppState.StateAccessors.setNetworkState(instance.getTransportType(networkCapabilities))
        }else{
            if (instance.getTransportType(networkCapabilities) != previousNetworkType) {
                AppState.StateAccessors.resetWifiPromptShown()
            }
        }

        // The check is skipped while a yes answer is recorded, and no updateTransport call happens
        // on that path.
        if (!AppState.StateAccessors.isWifiPromptShown()) {
            if (instance.getTransportType(networkCapabilities) == NetworkCapabilities.TRANSPORT_WIFI) {
                // Both permissions are needed to read the SSID and scan results. Without them the
                // capabilities are passed on unchecked.
                if ((ContextCompat.checkSelfPermission(
                        instance.appContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(
                        instance.appContext, Manifest.permission.ACCESS_WIFI_STATE
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    val wifiManager = instance.appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    var scanResults = wifiManager.scanResults
                    var connectedWifiSSID = ""
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // A null transportInfo makes this template the text "null". That text
                        // triggers the fallback to connectionInfo below.
                        connectedWifiSSID = "${(networkCapabilities.transportInfo as WifiInfo?)?.ssid}"
                        AppState.StateAccessors.setMacAddress("${(networkCapabilities.transportInfo as WifiInfo?)?.macAddress}")
                        connectedWifiSSID = connectedWifiSSID.replace("\"", "")
                        // The SSID has its quotes stripped, so "\"Home\"" becomes Home. If it
                        // contains "null" or "unknown", or is empty, the older connectionInfo SSID
                        // is used instead.
                        connectedWifiSSID = if (connectedWifiSSID.contains("null") || connectedWifiSSID.contains("unknown") || connectedWifiSSID.isEmpty()) {
                            wifiManager.connectionInfo.ssid
                                .replace("\"", "")
                        } else {
                            connectedWifiSSID
                        }
                    } else {
                        AppState.StateAccessors.setMacAddress(wifiManager.connectionInfo.macAddress.toString())
                        connectedWifiSSID = wifiManager.connectionInfo.ssid.replace("\"", "")
                    }
                    // If there are no scan results, or the SSID is literally "null", no security
                    // check can be made and the transport is updated directly.
                    if (scanResults != null) {
                        if (connectedWifiSSID != "null") {
                            // only the first scan result with the connected SSID is checked
                            for (scanResult in scanResults) {
                                var resultSsid = "${scanResult.SSID}"
                                // On API 33 and above, the quote-stripped wifiSsid text is
                                // compared instead of the SSID field.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    resultSsid = "${scanResult.wifiSsid}".replace("\"", "")
                                }
                                if (connectedWifiSSID == resultSsid) {
                                    val wifiCapabilities = scanResult.capabilities
                                    // The match is a case-insensitive substring, so entries such
                                    // as WPA2 or WPA3 also count as secured. Anything else shows
                                    // the sheet, and updateTransport is not called.
                                    if (wifiCapabilities.contains("WPA", ignoreCase = true)) {
                                        instance.updateTransport(networkCapabilities)
                                    } else {
                                        DialogUtils.showAlertBottomSheetWithDefaults(
                                            instance.appContext,
                                            R.drawable.ic_dialog_alert,
                                            instance.appContext.getString(R.string.alert),
                                            instance.appContext.getString(R.string.unsecure_connection),
                                            instance.appContext.getString(R.string.str_yes),
                                            instance.appContext.getString(R.string.str_no),
                                            {
                                                // Yes: setting the flag suppresses further checks
                                                // until the transport type changes.
                                                AppState.wifiPromptShown = true
                                            },
                                            {
                                                val context = instance.appContext
                                                // No: this clears the stored connection fields and
                                                // posts false, which works from any thread. It
                                                // persists isActive as false, and only after that
                                                // write emits does it clear the stored deviceName.
                                                AppState.wifiPromptShown = false
                                                AppState.deviceName = ""
                                                AppState.connectedBssid = ""
                                                AppState.isConnectedLive.postValue(false)
                                                AudioPlayer.putBoolean(context, "isActive", false).subscribe {
                                                    AudioPlayer.putString(context, "deviceName", "")
                                                }
                                            })
                                    }
                                    // If no scan entry matches the SSID, the loop ends without
                                    // updating the transport or prompting.
                                    break
                                }
                            }
                        } else {
                            instance.updateTransport(networkCapabilities)
                        }
                    } else {
                        instance.updateTransport(networkCapabilities)
                    }
                } else {
                    instance.updateTransport(networkCapabilities)
                }
            } else {
                instance.updateTransport(networkCapabilities)
            }
        }
        // capability results are not used
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
    }
}
