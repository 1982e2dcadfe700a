/*
 * Tracks whether the device has a usable network while an activity is resumed, and publishes the
 * answer as a Boolean LiveData. The constructor attaches the instance to the activity lifecycle.
 * onResume registers it as a network callback and posts the current state. onAvailable and onLost
 * keep availableNetworks and the LiveData in step, and onPause unregisters the callback and
 * empties the set. Every value goes out through postValue, so callbacks that arrive off the main
 * thread still reach observers on the main thread.
 */
package uk.brinerix.template.receivers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Collections
import javax.inject.Inject
import uk.brinerix.template.extensions.attachedActivityLifecycle

/**
 * A network callback which publishes the device connectivity through [connectivityLiveData]
 * while the attached activity is resumed.
 */
class ConnectivityWatcher @Inject constructor(context: Context) : ConnectivityManager.NetworkCallback(), DefaultLifecycleObserver {

    /**
     * Null when the service lookup fails the safe cast; every use goes through ?., so registering
     * and unregistering then do nothing and the initial check reports offline.
     */
    private val manager: ConnectivityManager? by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    private val _connectivityLiveData = MutableLiveData<Boolean>()

    /** The matching networks connected now: losing one leaves the device online while another stays. */
    private val availableNetworks = Collections.synchronizedSet(HashSet<Network>())

    val connectivityLiveData: LiveData<Boolean>
        get() = _connectivityLiveData

    init {
        // If the context yields no activity lifecycle, onResume never runs, the callback is never
        // registered and connectivityLiveData never receives a value.
        context.attachedActivityLifecycle?.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Registered on every resume and removed on every pause, so the two stay paired;
        // ConnectivityManager throws if the same callback is registered twice without being
        // unregistered in between.
        manager?.registerNetworkCallback(buildNetworkRequest(), this)

        // Posts a value at once instead of waiting for onAvailable, which does not arrive while no
        // matching network exists.
        if (isConnectionAvailable()) {
            _connectivityLiveData.postValue(true)
        } else {
            _connectivityLiveData.postValue(false)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        unregisterNetworkCallBacks()
        // Emptied so that the next resume starts from nothing; the new registration adds each
        // matching network back through onAvailable.
        availableNetworks.clear()
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        availableNetworks.add(network)
        _connectivityLiveData.postValue(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)

        // For example, with Wi-Fi and cellular both in the set, losing Wi-Fi posts true because
        // cellular remains; losing cellular afterwards empties the set and posts false.
        availableNetworks.remove(network)
        _connectivityLiveData.postValue(availableNetworks.isNotEmpty())
    }

    private fun buildNetworkRequest(): NetworkRequest {
        val builder = NetworkRequest.Builder()

        // Transport types added to one request match a network that has any of them, and
        // NET_CAPABILITY_INTERNET must also be present.
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        return builder.build()
    }

    private fun isConnectionAvailable(): Boolean {
        // Looks only at the transports of the active network: true for Wi-Fi, Ethernet or
        // cellular, false when the manager, the capabilities or a matching transport is missing.
        manager?.let { networkManager ->
            networkManager.getNetworkCapabilities(manager?.activeNetwork)?.let { capabilities ->
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR)
                ) {
                    return true
                }
            }
        }
        return false
    }

    private fun unregisterNetworkCallBacks() {
        manager?.unregisterNetworkCallback(this)
    }
}
