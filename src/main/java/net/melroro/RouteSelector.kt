/*
 * Tracks which proxies to try for one address and whether any route is still left. The proxy list
 * is built once during construction, and nextProxyIndex starts at zero. hasNextRoute stays true
 * while unused proxies remain or while any rejected route has been recorded.
 */
package net.melroro

import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.HttpUrl
import okhttp3.Route
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RouteDatabase
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList
import java.util.Collections
import java.net.InetSocketAddress
import java.net.Proxy

class RouteSelector(
    private val address: Address,
    private val routeDatabase: RouteDatabase,
    call: RealCall,
    private val eventListener: EventListener
) {

    private val call: Call = call
    private var proxies: List<Proxy> = emptyList()
    private var inetSocketAddresses: List<InetSocketAddress> = emptyList()
    /**
     * Any route added here keeps hasNextRoute true even after every proxy has been used.
     */
    val rejectedRoutes: MutableList<Route> = mutableListOf()
    private var nextProxyIndex: Int = 0

    init {
        resetNextProxy(address.url, address.proxy)
    }

    private fun resetNextProxy(url: HttpUrl, proxy: Proxy?) {
        // Order of preference: an explicit proxy on its own, then NO_PROXY for a URI without a
        // host, then the selector's list, falling back to NO_PROXY when that list is null or
        // empty; so the result always has at least one entry.
        fun selectProxies(): List<Proxy> {
            // If the user specifies a proxy, try that and only that.
            if (proxy != null) return Collections.singletonList(proxy)

            // If the URI lacks a host (as in "http://</"), don't call the ProxySelector.
            val uri = url.toUri()
            if (uri.host == null) return immutableListOf(Proxy.NO_PROXY)

            // Use the ProxySelector's choices, or no proxy if it has none.
            val proxiesOrNull = address.proxySelector.select(uri)
            if (proxiesOrNull.isNullOrEmpty()) return immutableListOf(Proxy.NO_PROXY)

            return proxiesOrNull.toImmutableList()
        }

        proxies = selectProxies()
        nextProxyIndex = 0
    }

    class RouteSelection(private val routes: MutableList<Route>) {
        var nextIndex: Int = 0
        operator fun hasNext() = nextIndex < routes.size
    }

    fun hasNextRoute(): Boolean {
        return nextProxyIndex < proxies.size || rejectedRoutes.isNotEmpty()
    }
}
