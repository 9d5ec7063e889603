package life.league.networking.extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A [Flow] of type [Boolean] that emits when the network connection status on this device has changed.
 */
val Context.networkConnectionStatusFlow: Flow<Boolean>
    get() = callbackFlow {
        val connectivityManager = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // trySend does not suspend, so it can be called from the callback; it fails rather
                // than waits if the buffer is full.
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        // Register first, then emit the current state, so collectors get a value even if no
        // callback fires.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        trySend(
            isNetworkConnectionAvailable(),
        )
        // Runs when the collector cancels; without unregistering, ConnectivityManager would keep
        // the callback alive.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }

/**
 * Indicates if the network connection status on this device is of type Wifi or Cellular.
 */
fun Context.isNetworkConnectionAvailable(): Boolean {
    val connectivityManager = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    // No active network or no capabilities counts as offline.
    val network = connectivityManager.activeNetwork ?: return false
    val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
    // Only Wi-Fi and cellular count; any other transport returns false.
    return when {
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        else -> false
    }
}
