/*
 * Adapts the socket RequestCallback to a producer scope of Empty outcomes. Failure and success
 * each send a single outcome and then close the channel, which ends the awaiting producer.
 */
package life.league.wallet.repository

import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONObject

class DependentInviteCallback(
    shouldRetryFinger: Boolean,
    private val scope: ProducerScope<Outcome<Empty>>
) : RequestCallback(shouldRetryFinger) {

    /**
     * Recorded before delegating to super, so a later onSuccess can attach the raw JSON; it stays
     * null if no JSON was seen.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(s: String?) {
        // A null failure text becomes an empty message.
        scope.trySend(
            Failure(
                message = s ?: ""
            )
        )
        scope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(o: Any?) {
        val response = jsonResponse
        // If JSON was recorded, the outcome is an ApiSuccess that carries it.
        val outcome: Success<*> = if (response != null) {
            ApiSuccess(o, response)
        } else {
            Success(o)
        }
        // Generics are erased, so this cast is not checked at runtime and any payload o passes as
        // Outcome<Empty>.
        @Suppress("UNCHECKED_CAST")
        scope.trySend(outcome as Outcome<Empty>)
        scope.close()
    }
}
