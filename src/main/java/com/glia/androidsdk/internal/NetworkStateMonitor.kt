/*
 * Watches the device's default network and reports it as a stream of NetworkState values. The
 * monitor registers itself as the system's default network callback when it is constructed. After
 * that, the platform's onAvailable and onLost calls are turned into states and pushed into a
 * single BehaviorProcessor. observeState exposes that processor as an Observable, so each
 * subscriber first gets the latest state and then every change.
 */
package com.glia.androidsdk.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class NetworkStateMonitor(context: Context) : ConnectivityManager.NetworkCallback() {
    private val connectivityManager by lazy {
        context.getSystemService(ConnectivityManager::class.java)!!
    }
    /**
     * Holds only the most recent state and replays it to new subscribers; it stays empty until the
     * first callback arrives or registration fails.
     */
    private val state = BehaviorProcessor.create<NetworkState>()

    init {
        // If registering the callback throws, UnknownState is emitted so that subscribers still
        // receive a value.
        connectivityManager.runCatching {
            registerDefaultNetworkCallback(this@NetworkStateMonitor)
        }.onFailure {
            state.onNext(NetworkState.UnknownState)
        }
    }

    fun observeState(): Observable<NetworkState> = state.toObservable()

    override fun onAvailable(network: Network) {
        // When the capabilities can't be read, UnknownState is emitted and no transport check is
        // made.
        val networkCapabilities: NetworkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: run {
            state.onNext(NetworkState.UnknownState)
            return
        }

        // A network counts as metered unless it reports NOT_METERED, so a network that lacks that
        // flag is treated as metered.
        val metered = !networkCapabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_NOT_METERED
        )

        // The first matching transport wins: a network reporting both Wi-Fi and cellular becomes
        // WifiState. Any other transport, such as VPN only, becomes UnknownState.
        when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> state.onNext(NetworkState.WifiState(metered))
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> state.onNext(NetworkState.CellularState(metered))
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> state.onNext(NetworkState.BluetoothState(metered))
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> state.onNext(NetworkState.EthernetState(metered))
            else -> state.onNext(NetworkState.UnknownState)
        }
    }

    /**
     * Any loss of the default network is reported as DisconnectedState, whichever network was
     * lost.
     */
    override fun onLost(network: Network) {
        state.onNext(NetworkState.DisconnectedState)
    }

    sealed class NetworkState(private val description: String) {
        data class WifiState(private val metered: Boolean) : NetworkState("WI-FI Network") {
            override fun isMetered(): Boolean = metered

            override fun toString(): String {
                return "WiFi(" +
                        "isMetered=${isMetered()}" +
                        ")"
            }
        }

        data class CellularState(private val metered: Boolean) : NetworkState("Cellular Network") {
            override fun isMetered(): Boolean = metered

            override fun toString(): String {
                return "Cellular(" +
                        "isMetered=${isMetered()}" +
                        ")"
            }
        }

        data class BluetoothState(private val metered: Boolean) : NetworkState("Bluetooth Network") {
            override fun isMetered(): Boolean = metered

            override fun toString(): String {
                return "Bluetooth(" +
                        "isMetered=${isMetered()}" +
                        ")"
            }
        }

        data class EthernetState(private val metered: Boolean) : NetworkState("Ethernet Network") {
            override fun isMetered(): Boolean = metered
            override fun toString(): String {
                return "Ethernet(" +
                        "isMetered=${isMetered()}" +
                        ")"
            }
        }

        object UnknownState : NetworkState("Unknown Network") {
            /**
             * An unknown network is assumed to be metered, while DisconnectedState reports not
             * metered.
             */
            override fun isMetered(): Boolean = true
        }

        object DisconnectedState : NetworkState("Disconnected Network") {
            override fun isMetered(): Boolean = false
        }

        /**
         * For example, WifiState(false) gives "WI-FI Network, metered: false".
         */
        fun describe(): String = "$description, metered: ${isMetered()}"

        /**
         * UnknownState also counts as connected; only DisconnectedState does not.
         */
        fun isConnected(): Boolean = this !is DisconnectedState

        abstract fun isMetered(): Boolean
    }
}
