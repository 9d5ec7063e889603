package life.league.wallet.api

import kotlin.coroutines.Continuation
import org.json.JSONException
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import life.league.wallet.model.PersonalStoreCreditRedeemed
import org.json.JSONObject

/**
 * API callback that notifies its subscriber (via Continuation) when new data becomes available from the API.
 * A failure is thrown as a [JSONException].
 *
 * @property continuation the continuation that will be resumed with the received data.
 */
class RedeemPromoCodeContinuationCallback(
    logResponse: Boolean,
    private val continuation: Continuation<Outcome<PersonalStoreCreditRedeemed>>
) : RequestCallback<PersonalStoreCreditRedeemed>(logResponse) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(data: String?) {
        val failure = Failure(data ?: "")
        // Nothing resumes the continuation on this path. The exception propagates to whoever
        // invoked onFailure. A null message becomes empty.
        throw JSONException(failure.errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Assigned before super, so a later onSuccess in the same call sees the raw JSON.
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(data: PersonalStoreCreditRedeemed) {
        val jsonResponse = this.jsonResponse
        val success: Success<PersonalStoreCreditRedeemed> =
            if (jsonResponse != null) ApiSuccess(data, jsonResponse) else Success(data)
        // Resuming twice is not allowed for a continuation, so each instance handles exactly one
        // response.
        continuation.resumeWith(Result.success(success))
    }
}
