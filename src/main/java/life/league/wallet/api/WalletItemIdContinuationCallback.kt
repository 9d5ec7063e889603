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
import life.league.wallet.model.WalletItemIdResponse
import org.json.JSONObject

/**
 * API callback that notifies its subscriber (via Continuation) when new data becomes available from the API.
 * A failure is thrown as a [JSONException].
 *
 * @property continuation the continuation that will be resumed with the received data.
 */
class WalletItemIdContinuationCallback(
    logResponse: Boolean,
    private val continuation: Continuation<Outcome<WalletItemIdResponse>>
) : RequestCallback<WalletItemIdResponse>(logResponse) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(data: String?) {
        val failure = Failure(data ?: "")
        // The continuation is not resumed here. The exception goes to the caller of onFailure.
        // Null data gives an empty message.
        throw JSONException(failure.errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Set before super runs, so the raw JSON is already present if onSuccess is reached from
        // this call.
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(data: WalletItemIdResponse) {
        val jsonResponse = this.jsonResponse
        val success: Success<WalletItemIdResponse> =
            if (jsonResponse != null) ApiSuccess(data, jsonResponse) else Success(data)
        // A continuation may be resumed only once, so this callback serves a single response.
        continuation.resumeWith(Result.success(success))
    }
}
