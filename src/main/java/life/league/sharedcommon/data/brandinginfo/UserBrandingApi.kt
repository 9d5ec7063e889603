/*
 * Requests app-initialisation details over the socket API and returns the reply as a suspending
 * Outcome. It builds the request JSON first, and an error while building it returns a Failure at
 * once. It then bridges the callback-based send into a cancellable coroutine, where the success
 * and failure callbacks resume the continuation and cancelling the coroutine cancels the send job.
 */
package life.league.sharedcommon.data.brandinginfo

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.core.util.Log
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger
import life.league.sharedcommon.data.brandinginfo.model.UserBrandingInfoResponse
import org.json.JSONException
import org.json.JSONObject

@Suppress("unused")
class UserBrandingApi @Inject constructor(
    val api: API
) {

    private companion object {
        const val TAG = "UserBrandingApi"
    }

    /**
     * Returns ApiSuccess with the raw JSON when onJsonSuccess ran before onSuccess, and a plain
     * Success otherwise; a transport failure becomes a Failure, with an empty message if none was
     * given.
     */
    internal suspend fun fetchUserBrandingInfo(): Outcome<UserBrandingInfoResponse> {
        val requestJson = JSONObject()
        // Builds {"message_type":"get_app_init_details","info":{"platform":"android"}}.
        try {
            val clientInfo = JSONObject()
            requestJson.put("message_type", "get_app_init_details")

            clientInfo.put("platform", "android")
            requestJson.put("info", clientInfo)
        } catch (e: JSONException) {
            Log.e(TAG, "Error building JSON in getUserBrandingInfo", e, true)
            return Failure(
                errorResponse = "Error building JSON in getUserBrandingInfo: ${e.message}",
                throwable = e
            )
        }

        return suspendCancellableCoroutine { continuation ->
            val job = api.sendAndReceiveDataCancellable(
                requestJson,
                null,
                true,
                object : RequestCallback<UserBrandingInfoResponse?>(true) {

                    // Holds the raw reply recorded by onJsonSuccess; if that callback never runs,
                    // it stays null and onSuccess falls back to a plain Success.
                    var jsonResponse: JSONObject? = null

                    override fun onSuccess(data: UserBrandingInfoResponse?) {
                        val requestResult = if (jsonResponse != null) {
                            ApiSuccess(data, jsonResponse!!)
                        } else {
                            Success(data)
                        }

                        // A second resume on the same continuation throws IllegalStateException,
                        // and catching it logs the problem instead of letting it escape the
                        // callback.
                        try {
                            // The callback's type parameter makes the reply parse as a
                            // UserBrandingInfoResponse; only its nullability is cast away.
                            @Suppress("UNCHECKED_CAST")
                            continuation.resume(requestResult as Outcome<UserBrandingInfoResponse>)
                        } catch (e: Exception) {
                            api.log.e(
                                "API",
                                "API.sendAndReceiveData unable to resume continuation. RequestType: ${requestJson.optString("message_type")}",
                                e,
                                true
                            )
                        }
                    }

                    override fun onJsonSuccess(
                        jsonAdapter: JsonAdapter,
                        jsonResponse: JSONObject,
                        logger: Logger
                    ) {
                        // The reply is stored before delegating to super, so that if super goes on
                        // to call onSuccess, the raw JSON is available for ApiSuccess.
                        this.jsonResponse = jsonResponse
                        super.onJsonSuccess(jsonAdapter, jsonResponse, logger)
                    }

                    override fun onFailure(error: String?) {
                        // A null error becomes an empty string, so errorResponse is never null.
                        val requestResult = Failure(
                            errorResponse = error ?: "",
                        )

                        try {
                            continuation.resume(requestResult)
                        } catch (e: Exception) {
                            api.log.e(
                                "API",
                                "API.sendAndReceiveData unable to resume continuation. RequestType: ${requestJson.optString("message_type")}",
                                e,
                                true
                            )
                        }

                    }

                },
                false
            )

            // Ensure that API request is cancelled if the coroutine is cancelled
            continuation.invokeOnCancellation {
                // This runs only if the coroutine is cancelled before it is resumed; a resume that
                // arrives after cancellation is ignored by the continuation.
                job.cancel()
            }
        }
    }
}
