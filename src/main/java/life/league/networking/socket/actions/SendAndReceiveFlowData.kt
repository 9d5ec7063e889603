package life.league.networking.socket.actions

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.networking.socket.API
import org.json.JSONObject

// Sends json through api, delivers the response to this scope and waits until the scope is closed
suspend fun ProducerScope<Any?>.sendAndReceiveFlowData(
    api: API,
    json: JSONObject,
    responseMessageType: String?,
    requiresAuthentication: Boolean
) {
    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        FlowRequestCallback(true, scope = this)
    )
    // Suspends until the callback closes the scope or the collector cancels. Without it the
    // producer could finish before the response arrives.
    awaitClose(ScopeCanceller(this))
}
