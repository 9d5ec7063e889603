/*
 * Same callback-to-channel bridge: onFailure or onSuccess wraps the outcome, sends it without
 * suspending and closes the channel, so the flow emits a single value.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONObject

class FlowRequestCallbackSecond(
    requiresAuthentication: Boolean,
    private val scope: ProducerScope<Any?>,
): RequestCallback<Any?>(requiresAuthentication) {

    /**
     * Raw response JSON kept from onJsonSuccess. When present, onSuccess emits ApiSuccess with it;
     * when null, it emits a plain Success.
     */
    var jsonResponse : JSONObject? = null

    override fun onFailure(s: String?) {
        // A null message becomes an empty string.
        val failure = Failure(s.orEmpty())
        scope.trySend(failure)
        scope.close()
    }

    override fun onJsonSuccess(
        jsonAdapter: JsonAdapter,
        jsonObject: JSONObject,
        logger: Logger
    ) {
        // Assigned before the base handler runs.
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(o: Any?) {
        val jsonResponse = this.jsonResponse
        val result = if (jsonResponse != null) ApiSuccess(o, jsonResponse) else Success(o)
        scope.trySend(result)
        scope.close()
    }
}
