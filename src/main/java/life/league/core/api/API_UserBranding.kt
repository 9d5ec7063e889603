/*
 * Requests app init details for one platform over the socket and suspends until the reply arrives,
 * returning it as an Outcome of UserBrandingInfoResponse. The request JSON is built first, and a
 * build error returns a Failure immediately without sending. An anonymous RequestCallback resumes
 * the coroutine with Failure on error or with Success on a reply. Cancelling the coroutine cancels
 * the pending request.
 */
package life.league.core.api

import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.authentication.core.api.JsonStringAppender
import life.league.core.logging.CoreLogger
import life.league.core.model.user.UserBrandingInfoResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.resume

private const val TAG = "LeagueAPI_UserBranding"

suspend fun API.getUserBrandingInfo(
    platform: String
): Outcome<UserBrandingInfoResponse> {
    val json = JSONObject()
    try {
        json.put("message_type", "get_app_init_details")

        val jsonInfo = JSONObject()
        jsonInfo.put("platform", platform)
        json.put("info", jsonInfo)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Error building JSON in getUserBrandingInfo", e)
        // The Failure text includes the exception message, so a caller sees why building the
        // request failed.
        return Failure("Error building JSON in getUserBrandingInfo: ${e.message}", throwable = e)
    }

    // The result of sendAndReceiveDataCancellable is kept so that invokeOnCancellation below can
    // cancel it.
    return suspendCancellableCoroutine { continuation ->
        val cancellable = sendAndReceiveDataCancellable(json, null, true, object : RequestCallback<UserBrandingInfoResponse>(true) {
            // Holds the raw reply between onJsonSuccess and onSuccess. If it is still null at
            // success time, a plain Success is returned instead of ApiSuccess.
            var jsonResponse: JSONObject? = null

            override fun onFailure(errorMessage: String?) {
                // A null errorMessage becomes an empty string, so Failure always gets a non-null
                // message.
                val failure = Failure(errorMessage ?: "")
                try {
                    // resume may throw when the continuation was already resumed. The error is
                    // logged with the request's message_type instead of escaping the callback.
                    continuation.resume(failure)
                } catch (e: Exception) {
                    this@getUserBrandingInfo.log.e(
                        "API",
                        JsonStringAppender.appendOptString(
                            json,
                            "message_type",
                            StringBuilder("API.sendAndReceiveData unable to resume continuation. RequestType: ")
                        ),
                        e,
                        true
                    )
                }
            }

            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                // Captured before super runs, so that onSuccess sees it if super calls onSuccess.
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(result: UserBrandingInfoResponse?) {
                val jsonResponse = this.jsonResponse
                // Keep the raw JSON response when one was received
                val success: Success<UserBrandingInfoResponse> =
                    if (jsonResponse != null) ApiSuccess(result!!, jsonResponse) else Success(result!!)
                try {
                    continuation.resume(success)
                } catch (e: Exception) {
                    // Same logging as in onFailure: a resume error here is recorded, not rethrown.
                    this@getUserBrandingInfo.log.e(
                        "API",
                        JsonStringAppender.appendOptString(
                            json,
                            "message_type",
                            StringBuilder("API.sendAndReceiveData unable to resume continuation. RequestType: ")
                        ),
                        e,
                        true
                    )
                }
            }
        }, false)
        // Cancelling the caller's coroutine also cancels the socket request.
        continuation.invokeOnCancellation { cancellable.cancel() }
    }
}
