/*
 * Callback for connection changes; as a fun interface, it can be given as a lambda.
 */
package uk.brinerix.multiplayerview.utils.networkConnectionHandler

fun interface NetworkConnectionListener {
    fun onNetworkConnectionChange(networkConnection: NetworkConnectionObserver.NetworkConnection?)
}
