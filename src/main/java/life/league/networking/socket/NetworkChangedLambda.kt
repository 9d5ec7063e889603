package life.league.networking.socket

import life.league.networking.socket.actions.onNetworkChanged

// Forwards connectivity changes to the API.
internal class NetworkChangedLambda(private val api: API) {
    /**
     * Operator invoke lets this object be passed around and called like a suspending function.
     */
    suspend operator fun invoke(networkConnected: Boolean) {
        api.onNetworkChanged(networkConnected)
    }
}
