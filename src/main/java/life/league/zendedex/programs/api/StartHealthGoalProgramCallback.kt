/*
 * Connects a socket request that decodes a HealthProgramStart to a suspended coroutine. The raw
 * JSON captured in onJsonSuccess lets onSuccess resume with an ApiSuccess holding both the data
 * and that JSON. onFailure resumes with a Failure. A resume that throws is logged with the
 * request's message_type.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.CancellableContinuation
import life.league.zendedex.programs.models.HealthProgramStart
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject
import kotlin.coroutines.resume

class StartHealthGoalProgramCallback(
    retryOnExpired: Boolean,
    private val continuation: CancellableContinuation<Outcome<Any?>>,
    private val api: API,
    private val json: JSONObject
) : RequestCallback<HealthProgramStart>(retryOnExpired) {
    /**
     * Null until onJsonSuccess runs; it decides between ApiSuccess and Success in onSuccess.
     */
    var jsonResponse: JSONObject? = null

    override fun onJsonSuccess(
        jsonAdapter: JsonAdapter,
        jsonObject: JSONObject,
        logger: Logger
    ) {
        // Stored before delegating, so the raw response is already in place for whatever the
        // superclass call triggers.
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onFailure(error: String?) {
        // A null error becomes a non-null message for Failure.
        val failure = Failure(error ?: "")
        try {
            continuation.resume(failure)
        } catch (e: Exception) {
            // A second resume of the same continuation throws; the error is logged, not rethrown.
            api.log.e("API",
                "API.sendAndReceiveData unable to resume continuation. " +
                        "RequestType: ${json.optString("message_type")}", e, true)
        }
    }

    override fun onSuccess(data: HealthProgramStart?) {
        // The data may be null, and it is passed through unchanged in either wrapper.
        val success = jsonResponse?.let { ApiSuccess(data, it) } ?: Success(data)
        try {
            continuation.resume(success)
        } catch (e: Exception) {
            api.log.e("API",
                "API.sendAndReceiveData unable to resume continuation. " +
                        "RequestType: ${json.optString("message_type")}", e, true)
        }
    }
}
