/*
 * Keeps AppState.networkState in step with the transport of internet-capable networks. Building an
 * instance registers a WifiNetworkCallback for networks with the INTERNET capability. The
 * companion's extensions map a NetworkCapabilities to a transport code and store it.
 */
package app.model.state

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkMonitor(
    val appContext: Context
) {

    init{
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Each construction registers a new callback, which is given this instance.
        val callback = WifiNetworkCallback(instance = this)
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest,callback)
    }

    companion object {
        /**
         * Writes only when the code differs from the stored one, so repeated callbacks for the
         * same transport leave AppState unchanged.
         */
        fun NetworkMonitor.updateTransport(capability: NetworkCapabilities) {
            val type = getTransportType(capability)
            if(type != AppState.networkState){
                AppState.networkState = type
            }
        }

        // App's own transport codes: 1 Wi-Fi, 2 cellular, 3 ethernet, 0 anything else
        fun NetworkMonitor.getTransportType(capability: NetworkCapabilities): Int{
            // Checks run in this order, so a network reporting both Wi-Fi and cellular maps to 1,
            // and one with only TRANSPORT_VPN maps to 0.
            return if (capability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                1
            } else if (capability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                2
            } else if (capability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                3
            } else {
                0
            }
        }
    }
}
