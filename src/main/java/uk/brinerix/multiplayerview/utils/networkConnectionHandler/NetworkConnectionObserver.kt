/*
 * Turns Android connectivity callbacks into deduplicated ConnectionType changes for its listeners.
 * Every system callback posts notifyIfChanged to the main looper. That rereads the active network,
 * compares it with the last value told, and notifies only on a difference, so the several
 * callbacks of one change give one notification. lastConnection is seeded when the first listener
 * registers, so the state at that moment is not reported as a change.
 */
package uk.brinerix.multiplayerview.utils.networkConnectionHandler

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

/**
 * Watches the device's connection and tells its listeners, on the main thread, whenever the
 * connection changes. Listening starts with the first listener and stops with the last.
 */
class NetworkConnectionObserver(context: Context) {

    enum class ConnectionType { NONE, WIFI, MOBILE, OTHER }

    data class NetworkConnection(val type: ConnectionType) {
        val isConnected: Boolean get() = type != ConnectionType.NONE
        /** Wi-Fi and Ethernet, the connections that do not count against a data plan. */
        val isWifi: Boolean get() = type == ConnectionType.WIFI
    }

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = LinkedHashSet<NetworkConnectionListener>()
    private var lastConnection: NetworkConnection? = null

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = post()
        override fun onLost(network: Network) = post()
        override fun onCapabilitiesChanged(network: Network, capabilities: android.net.NetworkCapabilities) = post()
    }

    /** The connection now. */
    @Suppress("DEPRECATION")
    val networkConnection: NetworkConnection
        get() {
            // The type comes from the legacy activeNetworkInfo and its TYPE_ constants. A missing
            // ConnectivityManager or a disconnected network reads as NONE.
            val info = connectivityManager?.activeNetworkInfo
            val type = when {
                info == null || !info.isConnected -> ConnectionType.NONE
                info.type == ConnectivityManager.TYPE_WIFI || info.type == ConnectivityManager.TYPE_ETHERNET -> ConnectionType.WIFI
                info.type == ConnectivityManager.TYPE_MOBILE -> ConnectionType.MOBILE
                else -> ConnectionType.OTHER
            }
            return NetworkConnection(type)
        }

    fun addListener(listener: NetworkConnectionListener) {
        // One system callback serves all listeners, and it is registered only when the set goes
        // from empty to one.
        if (listeners.isEmpty()) {
            lastConnection = networkConnection
            connectivityManager?.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        }
        listeners.add(listener)
    }

    fun removeListener(listener: NetworkConnectionListener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            // runCatching absorbs the IllegalArgumentException that unregisterNetworkCallback
            // throws for a callback that is not registered.
            runCatching { connectivityManager?.unregisterNetworkCallback(callback) }
        }
    }

    /** Tells the listeners only when the connection type differs from the last one told. */
    fun notifyIfChanged() {
        val connection = networkConnection
        // Equality compares only the type, so moving from one Wi-Fi network to another is not a
        // change.
        if (connection == lastConnection) return
        lastConnection = connection
        // Iterates a copy so a listener may remove itself during the call.
        listeners.toList().forEach { it.onNetworkConnectionChange(connection) }
    }

    private fun post() {
        mainHandler.post { notifyIfChanged() }
    }
}
