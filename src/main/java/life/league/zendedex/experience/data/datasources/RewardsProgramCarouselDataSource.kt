/*
 * Wraps one socket request-and-response in a suspending call that returns an Outcome instead of
 * using callbacks. The params map becomes a JSON object and then a socket message. The message is
 * sent through sendAndReceiveDataCancellable, and the coroutine stays suspended until the callback
 * resumes it with a Failure, an ApiSuccess or a Success. Cancelling the coroutine cancels the
 * pending request. A cancellation exception is logged as a breadcrumb and rethrown, while any
 * other exception is logged and returned as a Failure.
 */
package life.league.zendedex.experience.data.datasources

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.zendedex.experience.data.models.response.RewardsProgramCarouselResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger
import life.league.observability.model.BreadcrumbLevel
import org.json.JSONObject

class RewardsProgramCarouselDataSource(
    private val api: API
) {
    suspend fun getRewardsProgramCarouselData(
        requestType: String,
        params: Map<String, String>
    ): Outcome<RewardsProgramCarouselResponse> {
        // Each map entry becomes a string field of the request body, and an empty map yields an
        // empty JSON object.
        val json = JSONObject(params)
        return try {
            val message = MessageUtil.createSocketMessage(requestType, json)
            // The coroutine stays suspended until onFailure or onSuccess resumes it with an
            // Outcome.
            suspendCancellableCoroutine { continuation ->
                val cancellation = api.sendAndReceiveDataCancellable(
                    message,
                    null,
                    true,
                    // Callback without progress, will return the parsed response
                    object : RequestCallback<RewardsProgramCarouselResponse>(true) {
                        // Holds the raw JSON from onJsonSuccess so that onSuccess can return it
                        // alongside the parsed model, and it stays null if onJsonSuccess has not
                        // run first.
                        var jsonResponse: JSONObject? = null

                        override fun onFailure(errorMessage: String?) {
                            // A null error message becomes an empty string, so Failure always
                            // receives a non-null message.
                            val failure = Failure(errorMessage ?: "")
                            // Resuming a continuation that was already resumed throws, so the
                            // exception is logged here rather than escaping into the networking
                            // callback.
                            try {
                                continuation.resume(failure)
                            } catch (e: Exception) {
                                api.log.e(
                                    "API", "${
                                        "API.sendAndReceiveData unable to resume " +
                                                "continuation. RequestType: "
                                    }${message.optString("message_type")}",
                                    e,
                                    true
                                )
                            }
                        }

                        override fun onJsonSuccess(
                            jsonAdapter: JsonAdapter,
                            json: JSONObject,
                            log: Logger
                        ) {
                            jsonResponse = json
                            // The raw JSON is stored before the base class handling runs.
                            super.onJsonSuccess(jsonAdapter, json, log)
                        }

                        override fun onSuccess(t: RewardsProgramCarouselResponse?) {
                            // The cast narrows t to non-null, so a null response throws here
                            // before anything is resumed.
                            t as RewardsProgramCarouselResponse
                            // When raw JSON was captured, the result is an ApiSuccess carrying
                            // both the model and the JSON; otherwise it is a plain Success with
                            // only the model.
                            val success = jsonResponse?.let {
                                ApiSuccess(t, it)
                            } ?: run {
                                Success(t)
                            }
                            try {
                                continuation.resume(success)
                            } catch (e: Exception) {
                                api.log.e(
                                    "API", "${
                                        "API.sendAndReceiveData unable to resume " +
                                                "continuation. RequestType: "
                                    }${message.optString("message_type")}",
                                    e,
                                    true
                                )
                            }
                        }
                    },
                    false
                )

                // Cancelling the coroutine, for example when its scope is cancelled, also cancels
                // the in-flight socket request.
                continuation.invokeOnCancellation {
                    cancellation.cancel()
                }
            }
        } catch (e: CancellationException) {
            val message = ("API.sendAndReceiveData cancelled - $requestType: ${e.message}")
            api.log.breadcrumb(BreadcrumbLevel.WARNING, "API-Websocket", message)
            Failure(message, exception = e)
            // Rethrowing keeps structured cancellation working, so the caller's scope sees the
            // cancellation and no Failure is returned.
            throw e
        } catch (e: Exception) {
            // Any other exception, such as one thrown while building the message, is logged and
            // turned into a Failure whose text includes the exception message.
            val message = "API.sendAndReceiveData failed for '$requestType'"
            api.log.e("API", message, e)
            Failure("$message: ${e.message}", exception = e)
        }
    }
}
