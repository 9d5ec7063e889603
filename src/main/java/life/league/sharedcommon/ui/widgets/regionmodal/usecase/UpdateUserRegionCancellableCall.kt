/*
 * Builds a set_user_profile message that carries ubk both as an info field and as a custom_fields
 * entry. It sends the message over the socket API and suspends until the request callback resumes
 * the coroutine. If building the JSON fails, the function returns a Failure and sends nothing. On
 * success the result is an ApiSuccess holding the raw JSON if onJsonSuccess ran before onSuccess,
 * and a plain Success otherwise. Cancelling the calling coroutine cancels the pending request.
 */
package life.league.sharedcommon.ui.widgets.regionmodal.usecase

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.core.util.Log
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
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
import org.json.JSONArray

suspend fun API.updateUserRegion(
    ubk: String,
    userId: String
): Outcome<Empty> {
    val json = JSONObject()

    // Any JSONException while assembling the payload is logged and ends the call here with a
    // Failure, before any request is made.
    try {
        json.put("message_type", "set_user_profile")
        val customFields = JSONArray()
        val obj = JSONObject()
        obj.put("name", "highmark_ubk")
        obj.put("value", ubk)
        customFields.put(obj)

        val info = JSONObject()
        info.put("user_id", userId)
        info.put("highmark_ubk", ubk)
        info.put("custom_fields", customFields)
        json.put("info", info)
    } catch (e: JSONException) {
        Log.e("UpdateUserRegionUseCase", "Error in calling set_user_profile call", e, true)
        return Failure("Error building JSON in updateUserRegion: ${e.message}", exception = e)
    }

    // The coroutine stays suspended until onFailure or onSuccess resumes it, or until it is
    // cancelled.
    return suspendCancellableCoroutine { continuation ->
        val callback = object : RequestCallback<Empty>(true) {
            // Stays null unless onJsonSuccess runs, so onSuccess then falls back to a plain
            // Success.
            var jsonResponse: JSONObject? = null

            @Suppress("TooGenericExceptionCaught")
            override fun onFailure(failureReason: String?) {
                try {
                    // A null reason becomes an empty string; an exception thrown while resuming is
                    // caught and logged rather than escaping the callback.
                    continuation.resume(Failure(failureReason.orEmpty()))
                } catch (ex: Exception) {
                    this@updateUserRegion.log.e(
                        "API",
                        "API.sendAndReceiveData unable to resume continuation. RequestType: ${
                            json.optString("message_type", null)
                        }",
                        ex, true
                    )
                }
            }

            @Suppress("TooGenericExceptionCaught")
            override fun onSuccess(response: Empty?) {
                @Suppress("UNCHECKED_CAST")
                val outcome = (jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)) as Outcome<Empty>
                try {
                    continuation.resume(outcome)
                } catch (ex: Exception) {
                    this@updateUserRegion.log.e(
                        "API",
                        "API.sendAndReceiveData unable to resume continuation. RequestType: ${
                            json.optString("message_type", null)
                        }",
                        ex, true
                    )
                }
            }

            override fun onJsonSuccess(
                jsonAdapter: JsonAdapter,
                jsonObject: JSONObject,
                logger: Logger
            ) {
                // Stores the raw response before delegating, so that a later onSuccess can attach
                // it.
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }
        }
        // The returned handle is kept so that cancellation can abort the request.
        val asyncResult = sendAndReceiveDataCancellable(json, null, true, callback, false)
        continuation.invokeOnCancellation { asyncResult.cancel() }
    }
}
