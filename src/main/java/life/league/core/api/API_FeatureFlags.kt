/*
 * Requests the user's feature flags over the socket API and exposes the reply as a cold Flow that
 * emits one Outcome. On collection it builds a "get_user_feature_flags" request, then suspends in
 * a cancellable coroutine until the request callback resumes it with either a Failure or a
 * Success. A successful reply keeps the raw JSON alongside the parsed FeatureFlagsResponse when
 * that JSON was seen. Cancelling the collecting coroutine cancels the outstanding request.
 */
package life.league.core.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

import life.league.core.logging.CoreLogger
import life.league.core.model.FeatureFlagsResponse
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

private const val TAG = "LeagueAPI_FeatureFlag"
internal fun API.getUserFeatureFlag(): Flow<Outcome<FeatureFlagsResponse>> = flow {
    val jsonObject = JSONObject()

    try {
        jsonObject.put("message_type", "get_user_feature_flags")
        val info = JSONObject().apply {
            put("version", "1.0")
        }
        jsonObject.put("info", info)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Failed getUserFeatureFlag", e)
        // The JSON error is reported as a Failure carrying the exception, so collectors see it as
        // an Outcome rather than as a thrown error.
        Failure("Error building JSON in getUserFeatureFlag: ${e.message}", exception = e).let { failure ->
            emit(failure)
        }

    }

    // Typed as Outcome<*> because the callback resumes with either Failure or Success<*>; the cast
    // at the emit restores the response type.
    val continuationResult = suspendCancellableCoroutine<Outcome<*>> { continuation ->
        val requestCallback = object : RequestCallback<FeatureFlagsResponse>(true) {
            var jsonResponse: JSONObject? = null
            override fun onFailure(errorMessage: String?) {
                // A null error message becomes an empty string.
                val fail = Failure(errorMessage ?: "")
                // resume throws if the continuation was already resumed, so the error is logged
                // with the request's message_type instead of escaping into the callback.
                try {
                    continuation.resume(fail)
                } catch (e: Exception) {
                    this@getUserFeatureFlag.log.e(
                        "API",
                        "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonObject.optString("message_type")}",
                        e,
                        true
                    )
                }
            }

            // Override to get the JSONObject first before calling onSuccess
            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                // Stored so that onSuccess can wrap the raw reply.
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(args: FeatureFlagsResponse?) {
                // Example: when onJsonSuccess ran first, the result is ApiSuccess(args, rawJson);
                // if onSuccess is reached without it, the result is plain Success(args).
                val result: Success<*> = if (jsonResponse != null) {
                    ApiSuccess(args, jsonResponse!!)
                } else {
                    Success(args)
                }

                try {
                    continuation.resume(result)
                } catch (e: Exception) {
                    this@getUserFeatureFlag.log.e(
                        "API",
                        "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonObject.optString("message_type")}",
                        e,
                        true
                    )
                }
            }
        }

        val cancellable = sendAndReceiveDataCancellable(
            jsonObject,
            null,
            true,
            requestCallback,
            false
        )

        // Handle cancelation request
        continuation.invokeOnCancellation {
            cancellable.cancel()
        }
    }

    @Suppress("UNCHECKED_CAST")
    emit(continuationResult as Outcome<FeatureFlagsResponse>)

}
