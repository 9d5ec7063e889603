/*
 * Bridges a callback-style socket request back into a suspended coroutine. onJsonSuccess records
 * the raw JSON reply, and onSuccess then wraps the parsed value as ApiSuccess when that JSON is
 * present, or as a plain Success otherwise. onFailure produces a Failure instead. Either path
 * resumes the continuation exactly once.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

class CompleteZendeDexActivityCallback(
    oauth: Boolean,
    private val continuation: CancellableContinuation<Outcome<Any?>>,
    private val api: API,
    private val json: JSONObject
) : RequestCallback<Any?>(oauth) {
    /**
     * Null until onJsonSuccess runs; it decides whether onSuccess builds an ApiSuccess or a plain
     * Success.
     */
    var jsonResponse: JSONObject? = null

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(o: Any?) {
        val outcome = if (jsonResponse != null)
            ApiSuccess(o, jsonResponse!!)
        else
            Success(o)

        try {
            // A continuation that was already resumed throws here, so the error is logged and
            // reported with the request's message_type rather than propagating into the networking
            // layer.
            continuation.resume(outcome)
        } catch (ex: Exception) {
            api.log.e(
                "API",
                "API.sendAndReceiveData unable to resume continuation. RequestType: ${
                    json.optString(
                        "message_type"
                    )
                }",
                ex,
                report = true
            )
        }
    }

    override fun onFailure(failure: String?) {
        // A null failure message becomes an empty string, so a Failure is always produced.
        val outcome: Failure = Failure(failure ?: "")

        try {
            continuation.resume(outcome)
        } catch (ex: Exception) {
            api.log.e(
                "API",
                "API.sendAndReceiveData unable to resume continuation. RequestType: ${
                    json.optString(
                        "message_type"
                    )
                }",
                ex,
                report = true
            )
        }
    }

}
