/*
 * Turns the socket callback for a campaigns request into a resumption of the awaiting coroutine,
 * with an Outcome of the campaigns response. onJsonSuccess records the raw JSON and only then
 * calls the base class. onSuccess pairs the parsed payload with that JSON as ApiSuccess when it
 * exists, and uses plain Success otherwise. A failure reaches the caller as a Failure value, not
 * as an exception. If resuming throws, the error is logged with the message_type of the sent
 * message and swallowed.
 */
package life.league.zendedex.experience.di.modules

import kotlinx.coroutines.CancellableContinuation
import life.league.zendedex.experience.data.models.response.CampaignsMasonryResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

class HealthProgramSendCallback internal constructor(
    shouldParse: Boolean,
    private val continuation: CancellableContinuation<Outcome<CampaignsMasonryResponse>>,
    private val api: API,
    private val json: JSONObject
) : RequestCallback<CampaignsMasonryResponse>(shouldParse) {

    /**
     * Only onJsonSuccess assigns this; when it remains null, the outcome is a plain Success.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(message: String?) {
        try {
            // A missing message is replaced with an empty string, and the Failure is wrapped in a
            // successful Result so the caller gets it as a return value.
            continuation.resumeWith(Result.success(Failure(message ?: "")))
        } catch (e: Exception) {
            // Resuming a continuation that was already resumed throws; here that is logged with
            // the request type instead of propagating.
            api.log.e(
                "API",
                "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString(
                    "message_type"
                )}",
                e,
                true
            )
        }
    }

    override fun onJsonSuccess(
        jsonAdapter: JsonAdapter,
        jsonObject: JSONObject,
        logger: Logger
    ) {
        // Assigned ahead of the super call so the JSON is present if the base class calls
        // onSuccess from there.
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(payload: CampaignsMasonryResponse?) {
        // When raw JSON was kept, ApiSuccess carries it next to the parsed campaigns payload;
        // without it, only Success is built.
        val outcome = jsonResponse?.let { json ->
            ApiSuccess(payload as CampaignsMasonryResponse, json)
        } ?: run {
            Success(payload as CampaignsMasonryResponse)
        }

        try {
            continuation.resumeWith(Result.success(outcome))
        } catch (e: Exception) {
            api.log.e(
                "API",
                "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString(
                    "message_type"
                )}",
                e,
                true
            )
        }
    }
}
