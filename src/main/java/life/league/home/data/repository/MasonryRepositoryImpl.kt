/*
 * Fetches a masonry layout config and per-widget data, and runs widget actions, over a
 * socket-based API, turning its callbacks into coroutine results. Both fetch methods follow the
 * same path: they build a MessageRequest, serialize it with the API's JSON adapter, wrap it in a
 * socket message, and bridge the RequestCallback into a callbackFlow that sends one Outcome and
 * then closes. The action method instead suspends until the callback resumes it, and it cancels
 * the in-flight request if the caller is cancelled. Successes carry the raw JSON response when the
 * callback captured one. The only shared state is the injected API.
 */
package life.league.home.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.authentication.core.api.JsonStringAppender
import life.league.home.data.api.MasonryAPI
import life.league.home.data.models.MasonryConfig
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.data.models.widgets.BaseWidgetModel
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.MessageRequest
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger
import life.league.observability.model.BreadcrumbLevel
import org.json.JSONObject

@StabilityInferred(parameters = 0)
internal class MasonryRepositoryImpl(
    private val api: API
) : MasonryRepository {

    /**
     * Returns a cold flow, so nothing is sent until it is collected, and each collection sends a
     * new request.
     */
    override fun getMasonryWidgetsList(
        nodeId: Int,
        userId: String,
        appId: String,
        remoteParams: MasonryRemoteParameters
    ): Flow<Outcome<MasonryConfig>> {
        val api = this.api
        val request: MessageRequest = MasonryAPI.MasonryConfigRequest(userId, appId, nodeId, remoteParams.parameters)
        val messageType = request.messageType
        // Serialization runs before the try, so an exception thrown here reaches the caller
        // directly rather than becoming a Failure flow.
        val json = api.jsonAdapter.toJSONObject(request.javaClass, request)
        // The catch covers only building the socket message and the flow itself; the callbackFlow
        // block runs later, at collection, outside this try.
        return try {
            val socketMessage = MessageUtil.createSocketMessage(messageType, json)
            callbackFlow<Outcome<MasonryConfig>> {
                api.sendAndReceiveData(socketMessage, null, true, object : RequestCallback<MasonryConfig>(true) {
                    // Holds the raw response so that onSuccess can attach it to the outcome.
                    var jsonResponse: JSONObject? = null

                    override fun onFailure(error: String?) {
                        // A null error still produces a Failure, with an empty message.
                        val failure = Failure(error ?: "")
                        trySend(failure)
                        // Closing ends the flow, which lets awaitClose return and the collector
                        // complete.
                        close()
                    }

                    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                        jsonResponse = jsonObject
                        // The raw object is stored before delegating to the base handler, so it is
                        // already set if onSuccess is reached through that call.
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onSuccess(result: MasonryConfig?) {
                        val jsonResponse = this.jsonResponse
                        // Picks ApiSuccess when raw JSON was captured, otherwise a plain Success;
                        // a null result throws at the non-null assertion.
                        val success = if (jsonResponse != null) ApiSuccess(result!!, jsonResponse) else Success(result!!)
                        trySend(success)
                        close()
                    }
                })
                // Keeps the producer suspended until close is called; without it, callbackFlow
                // fails at runtime once the block returns.
                awaitClose()
            }
        } catch (e: Exception) {
            // Errors are logged and then turned into a one-item flow, for example "Failed <type>:
            // <exception message>", so collectors still receive an Outcome.
            api.log.e("API", "Failed $messageType", e)
            flow<Outcome<MasonryConfig>> {
                emit(Failure("Failed $messageType: ${e.message}", exception = e))
            }
        }
    }


    /**
     * Same flow as getWidgetData's sibling above, but the request names a single widget and passes
     * params through as a string.
     */
    override fun getWidgetData(nodeId: Int, userId: String, widgetId: String, params: String): Flow<Outcome<BaseWidgetModel>> {
        val api = this.api
        val request: MessageRequest = MasonryAPI.WidgetDataRequest(userId, widgetId, nodeId, params)
        val messageType = request.messageType
        val json = api.jsonAdapter.toJSONObject(request.javaClass, request)
        return try {
            val socketMessage = MessageUtil.createSocketMessage(messageType, json)
            callbackFlow<Outcome<BaseWidgetModel>> {
                api.sendAndReceiveData(socketMessage, null, true, object : RequestCallback<BaseWidgetModel>(true) {
                    var jsonResponse: JSONObject? = null

                    override fun onFailure(error: String?) {
                        val failure = Failure(error ?: "")
                        trySend(failure)
                        close()
                    }

                    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                        jsonResponse = jsonObject
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onSuccess(result: BaseWidgetModel?) {
                        val jsonResponse = this.jsonResponse
                        val success = if (jsonResponse != null) ApiSuccess(result!!, jsonResponse) else Success(result!!)
                        trySend(success)
                        close()
                    }
                })
                awaitClose()
            }
        } catch (e: Exception) {
            api.log.e("API", "Failed $messageType", e)
            flow<Outcome<BaseWidgetModel>> {
                emit(Failure("Failed $messageType: ${e.message}", exception = e))
            }
        }
    }

    override suspend fun <T> widgetAction(args: Map<String, T>, actionName: String): Outcome<Empty> {
        val api = this.api
        // The argument map becomes the message body as is, and actionName serves as the message
        // type.
        val json = JSONObject(args)
        return try {
            val socketMessage = MessageUtil.createSocketMessage(actionName, json)
            // Suspends the caller until one of the callbacks resumes the continuation.
            suspendCancellableCoroutine<Outcome<Empty>> { continuation ->
                val cancellable = api.sendAndReceiveDataCancellable(socketMessage, null, true, object : RequestCallback<Empty>(true) {
                    var jsonResponse: JSONObject? = null

                    override fun onFailure(error: String?) {
                        val failure = Failure(error ?: "")
                        try {
                            // Resuming a continuation that has already been resumed throws, so the
                            // error is caught and logged with the request's message_type appended.
                            continuation.resume(failure)
                        } catch (e: Exception) {
                            val builder = StringBuilder("API.sendAndReceiveData unable to resume continuation. RequestType: ")
                            api.log.e("API", JsonStringAppender.appendOptString(socketMessage, "message_type", builder), e, true)
                        }
                    }

                    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                        jsonResponse = jsonObject
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onSuccess(result: Empty?) {
                        val jsonResponse = this.jsonResponse
                        val success = if (jsonResponse != null) ApiSuccess(result!!, jsonResponse) else Success(result!!)
                        try {
                            // Uses the same guarded resume as the failure path, so a late or
                            // repeated callback is logged instead of crashing the callback thread.
                            continuation.resume(success)
                        } catch (e: Exception) {
                            val builder = StringBuilder("API.sendAndReceiveData unable to resume continuation. RequestType: ")
                            api.log.e("API", JsonStringAppender.appendOptString(socketMessage, "message_type", builder), e, true)
                        }
                    }
                }, false)
                // Cancelling the coroutine also cancels the underlying socket request.
                continuation.invokeOnCancellation { cancellable.cancel() }
            }
        } catch (e: CancellationException) {
            val message = "API.sendAndReceiveData cancelled - $actionName: ${e.message}"
            api.log.breadcrumb(BreadcrumbLevel.WARNING, "API-Websocket", message)
            Failure(message, exception = e)
            throw e
        } catch (e: Exception) {
            val message = "API.sendAndReceiveData failed for '$actionName'"
            api.log.e("API", message, e)
            // Any other exception is returned as a Failure value instead of being thrown.
            Failure("$message: ${e.message}", exception = e)
        }
    }
}
