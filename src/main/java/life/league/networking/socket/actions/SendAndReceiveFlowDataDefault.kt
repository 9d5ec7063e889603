/*
 * Sends a socket request and bridges its callback into a producer channel. The callback emits
 * exactly one Failure or Success and then closes the channel, while awaitClose holds the producer
 * open until that happens.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger

import org.json.JSONObject

internal suspend fun <T> ProducerScope<T>.sendAndReceiveFlowDataDefault(
    socket: API,
    json: JSONObject,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {

    val callback = object : RequestCallback<Any>(true) {
        var jsonResponse: JSONObject? = null

        override fun onFailure(reason: String?) {
            // When reason is null, the Failure gets an empty string, so errorResponse is never
            // null.
            val failure = Failure(errorResponse = reason ?: "")
            // Uses trySend because callback methods cannot suspend, and the result of the send is
            // ignored.
            trySend(failure as T).isSuccess
            close()
        }

        override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
            // Stored before the parent call so onSuccess can attach the raw response
            jsonResponse = jsonObject
            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
        }

        override fun onSuccess(o: Any?) {
            val jsonResponse = this.jsonResponse
            // For example, a JSON reply that reaches onJsonSuccess first produces ApiSuccess(o,
            // json), while a direct onSuccess call produces Success(o).
            val success = if (jsonResponse != null) ApiSuccess(o, jsonResponse) else Success(o)
            trySend(success as T).isSuccess
            close()
        }
    }

    socket.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        callback
    )

    // If the producer returned early, the flow could end before the socket callback fires.
    awaitClose()
}
