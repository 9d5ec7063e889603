/*
 * Sends JSON messages over the API's web socket and, for requests, tracks replies by message id.
 * sendData writes to the socket when it is connected (and authenticated, if required). Otherwise
 * it can add the text to messageQueue, and it asks the API to connect. sendAndReceiveDataImpl tags
 * each request with a fresh message_id, opens an observability span, records a PendingRequest,
 * sends it and starts a timeout timer, with everything keyed by that id in pendingRequests and
 * pendingRequestTimers; clearMessageQueue empties both maps and fails each pending callback. The
 * other overloads turn this callback API into suspend functions and Flows, building the socket
 * message from a MessageRequest, a message type or raw JSON.
 */
package life.league.networking.socket.actions

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.annotation.CheckResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.models.PendingRequest
import life.league.networking.socket.API
import life.league.networking.socket.MessageRequest
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.cancellable.Cancellable
import life.league.networking.socket.cancellable.CancellableWebSocketRequest
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.model.BreadcrumbLevel
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException

fun API.sendData(jsonString: String, obfuscateLog: Boolean = false, queue: Boolean = true, requiresAuth: Boolean = true) {
    val loggedData = if (obfuscateLog) "..." else jsonString

    // When requiresAuth is true, a connected but unauthenticated socket is not used, and the data
    // falls through to the queue and a connect attempt.
    if (requiresAuth) {
        if (isAuthenticated && webSocket?.isConnected == true) {
            log.d("API", "Sending data: $loggedData")
            // The elvis throws a NullPointerException when webSocket is null at this point, after
            // the connection check.
            webSocket?.sendData(jsonString) ?: throw NullPointerException("Error in API.sendData, websocket is null")
            return
        }
    } else {
        if (webSocket?.isConnected == true) {
            log.d("API", "Sending data: $loggedData")
            webSocket?.sendData(jsonString) ?: throw NullPointerException("Error in API.sendData, websocket is null")
            return
        }
    }

    // When queue is false the data is dropped, though a connection is still attempted.
    if (queue) {
        log.d("API", "Queueing data: $loggedData")
        messageQueue.add(jsonString)
    }

    log.d("API", "Attempting to establish socket connection")
    // Reached on every path that did not send, so each unsent call triggers connect(locale).
    connect(locale)
}

/**
 * Timers are cancelled before the pending requests are cleared, so no timeout fires later for a
 * request that was already failed here.
 */
fun API.clearMessageQueue(reason: String = "") {
    // Unsent queued strings are discarded as well, not only pending requests.
    messageQueue.clear()

    for ((_, timer) in pendingRequestTimers) {
        timer.cancel()
    }
    pendingRequestTimers.clear()

    // Every pending request is failed explicitly.
    for ((_, pendingRequest) in pendingRequests) {
        pendingRequest.callback.onFailure(
            "Cancelling Request: ${pendingRequest.expectedResponseMessageType}, Reason: $reason"
        )
    }
    // These onFailure calls run on the calling thread, while the timeout path posts its failure to
    // the main looper.
    pendingRequests.clear()
}

/**
 * True only for a get_widget_container request that carries an info object; the span name then
 * gets info.type appended.
 */
private fun isMasonryContainerRequest(messageType: String, info: JSONObject?): Boolean =
    messageType == "get_widget_container" && info != null

/**
 * True only for a get_widget_data request with an info object; such spans get the widget_id
 * attached.
 */
private fun isMasonryWidgetRequest(messageType: String, info: JSONObject?): Boolean =
    messageType == "get_widget_data" && info != null

/**
 * Sends data to websocket and listens for response(s).
 *
 * @param json            The socket message to send
 * @param requiresAuth    You can set this to false if you are trying to send data over the socket
 *                        prior to being authenticated (typically for a login request). When this
 *                        is false, the isConnected check is performed instead of the isAuthenticated
 *                        check
 * @param callback        The callback which will be called whenever the response(s) is/are received
 */
@SuppressLint("CheckResult")
fun API.sendAndReceiveData(
    json: JSONObject,
    expectedMessageTypes: String? = null,
    requiresAuth: Boolean = true,
    callback: RequestCallback<*>,
    obfuscateLog: Boolean = false,
) {
    // Same as sendAndReceiveDataCancellable but discards the returned Cancellable, so the caller
    // cannot cancel this request itself.
    sendAndReceiveDataImpl(json, expectedMessageTypes, requiresAuth, callback, obfuscateLog)
}

@CheckResult
fun API.sendAndReceiveDataCancellable(
    json: JSONObject,
    expectedMessageTypes: String? = null,
    requiresAuth: Boolean = true,
    callback: RequestCallback<*>,
    obfuscateLog: Boolean = false,
): Cancellable {
    return sendAndReceiveDataImpl(json, expectedMessageTypes, requiresAuth, callback, obfuscateLog)
}

@CheckResult
fun API.sendAndReceiveDataImpl(
    json: JSONObject,
    expectedMessageTypes: String? = null,
    requiresAuth: Boolean = true,
    callback: RequestCallback<*>,
    obfuscateLog: Boolean = false,
    uuidProvider: () -> UUID = { UUID.randomUUID() },
): Cancellable {
    // uuidProvider lets callers supply a fixed id; the default makes a new random UUID for each
    // call.
    val messageId = uuidProvider().toString()

    try {
        json.put("message_id", messageId)
    } catch (exception: JSONException) {
        log.e("API", "Error adding message id to message", exception)
        callback.onFailure("Error building json")
    }

    // optString falls back to "unknown_message_type" when message_type is missing.
    val observabilityLabel = json.optString("message_type", "unknown_message_type")

    val tracerToken = observabilityTracer?.let {
        // For example, message_type "get_widget_container" with info {"type":"home"} gives the
        // span name "get_widget_container-home"; every other message uses its message type
        // unchanged.
        val metaLabelType = if (isMasonryContainerRequest(observabilityLabel, json.optJSONObject("info"))) {
            "$observabilityLabel-${json.getJSONObject("info").optString("type")}"
        } else {
            observabilityLabel
        }

        val token = it.startSpan(
            metaLabelType,
            ObservabilityOperation.OPERATION_SOCKET.operation
        )

        // metaLabelType equals the plain message type for widget-data requests, so the widget id
        // is recorded on the span as soon as it starts.
        if (isMasonryWidgetRequest(metaLabelType, json.optJSONObject("info"))) {
            val id = json.getJSONObject("info").optString("widget_id")
            it.setSpanStatus(
                token, ObservabilityTransactionStatus.SUCCESS,
                ObservabilityTracerData(
                    "Widget Data",
                    mapOf("widgetID" to id)
                )
            )
        }

        // Without a tracer, the elvis below stores an empty TracerTokenMap instead.
        token
    } ?: TracerTokenMap()

    // Stored under messageId before sending, together with the start time from System.nanoTime()
    // and the tracer token, so the entry exists even when sendData only queues the text.
    pendingRequests[messageId] = PendingRequest(
        messageId,
        json,
        expectedMessageTypes,
        requiresAuth,
        callback,
        System.nanoTime(),
        observabilityTracer,
        tracerToken
    )

    // If the socket is not ready, this queues the text (queue defaults to true) and starts a
    // connect, and the timeout below still covers that wait.
    sendData(json.toString(), obfuscateLog, requiresAuth = requiresAuth)

    // Each request gets its own Timer, which fires once after 60000 ms, that is 60 seconds.
    val timer = Timer().apply {
        schedule(object : TimerTask() {
            override fun run() {
                var pendingRequestCallback: RequestCallback<*>? = null
                // The check and removal happen under the pendingRequests lock; if the entry is
                // already gone, no callback is captured and nothing is reported.
                synchronized(pendingRequests) {
                    if (pendingRequests.containsKey(messageId)) {
                        pendingRequests.remove(messageId)?.apply {
                            // A timeout marks the span FAILED with timed_out set to true and then
                            // finishes it.
                            this.tracerToken?.let {
                                this@sendAndReceiveDataImpl.observabilityTracer?.setSpanStatus(
                                    it, ObservabilityTransactionStatus.FAILED,
                                    ObservabilityTracerData(
                                        "Request time out",
                                        mapOf("timed_out" to true)
                                    )
                                )

                                this@sendAndReceiveDataImpl.observabilityTracer?.finishSpan(it)
                            }
                        }?.also {
                            pendingRequestCallback = it.callback
                        }
                    }

                    if (pendingRequestTimers.containsKey(messageId)) {
                        // Cancelling its own Timer from inside the task makes this run the timer's
                        // last one.
                        pendingRequestTimers.remove(messageId)?.cancel()
                    }
                }

                // The callback is invoked after the lock is released and is posted to the main
                // looper, so onFailure("Request timed out") runs on the main thread.
                pendingRequestCallback
                    ?.let { callback ->
                        log.d("API", "Request with message_id $messageId timed out.")
                        Handler(Looper.getMainLooper()).post { callback.onFailure("Request timed out") }
                    }
            }
        }, 60000L)
    }

    // Keep a pointer to the timer so it can be cancelled.
    pendingRequestTimers[messageId] = timer
    // The handle holds only the message id and this API.
    return CancellableWebSocketRequest(messageId, this)
}

//-----------------------------------------------------------------------------
// Simplified Request/Response functions for sending data where you know the
// type of response object to expect.
//-----------------------------------------------------------------------------

suspend inline fun <reified T> API.sendAndReceiveData(
    request: MessageRequest,
    tag: String = "API",
): Outcome<T> {
    val messageType = request.messageType
    // The request object is converted to JSON through jsonAdapter, using its runtime class, and
    // its messageType names the message.
    val jsonObject = jsonAdapter.toJSONObject(request::class.java as Class<MessageRequest>, request)
    return sendAndReceiveData<T>(messageType, jsonObject, tag = tag)
}

suspend inline fun <reified T> API.sendAndReceiveData(
    messageType: String,
    jsonObject: JSONObject? = null,
    expectedMessageTypes: String? = null,
    requiresAuth: Boolean = true,
    tag: String = "API",
): Outcome<T> = try {
    // Wraps the payload in a socket message for messageType before sending.
    val socketMessage = MessageUtil.createSocketMessage(messageType, jsonObject)
    sendAndReceiveData<T>(socketMessage, expectedMessageTypes, requiresAuth)
} catch (e: CancellationException) {
    // Cancellation is logged as a warning breadcrumb and rethrown, so the caller's coroutine still
    // sees it.
    val message = "API.sendAndReceiveData cancelled - $messageType: ${e.message}"
    log.breadcrumb(BreadcrumbLevel.WARNING, "API-Websocket", message)
    Failure(throwable = e, errorResponse = message)
    throw e
} catch (e: Exception) {
    // Any other exception is returned as a Failure rather than thrown, e.g.
    // "API.sendAndReceiveData failed for 'x': <exception message>".
    val message = "API.sendAndReceiveData failed for '$messageType'"
    log.e(tag, message, e)
    Failure(throwable = e, errorResponse = "$message: ${e.message}")
}

suspend inline fun <reified T> API.sendAndReceiveData(
    json: JSONObject,
    expectedMessageTypes: String? = null,
    requiresAuth: Boolean = true,
    obfuscateLog: Boolean = false,
): Outcome<T> = suspendCancellableCoroutine { continuation ->
    val cancellable = sendAndReceiveDataCancellable(
        json,
        expectedMessageTypes,
        requiresAuth,
        requestCallback<T>(true, continuation, this, json),
        obfuscateLog,
    )

    // Cancelling the suspended coroutine also cancels the socket request through its Cancellable.
    continuation.invokeOnCancellation { cancellable.cancel() }
}

inline fun <reified T> API.sendAndReceiveCachedAndSocketData(
    messageRequest: MessageRequest,
    tag: String = "API",
): Flow<Outcome<T>> {
    val messageType: String = messageRequest.messageType
    // Same conversion as the suspend MessageRequest overload, delegating to the Flow version
    // instead.
    val data = jsonAdapter.toJSONObject(messageRequest::class.java as Class<MessageRequest>, messageRequest)
    return sendAndReceiveCachedAndSocketData<T>(messageType, data, tag = tag)
}

inline fun <reified T> API.sendAndReceiveCachedAndSocketData(
    messageType: String,
    messageData: JSONObject? = null,
    cachedDetails: String? = null,
    requiresAuthentication: Boolean = true,
    tag: String = "API",
): Flow<Outcome<T>> = try {
    val socketMessage = MessageUtil.createSocketMessage(messageType, messageData)
    sendAndReceiveCachedAndSocketData<T>(socketMessage, cachedDetails, requiresAuthentication)
} catch (e: Exception) {
    log.e(tag, "Failed $messageType", e)
    // An error while building the message yields a one-item Flow holding a Failure instead of an
    // exception.
    flow<Outcome<T>> { emit(Failure(errorResponse = "Failed $messageType", throwable = e)) }
}

inline fun <reified T> API.sendAndReceiveCachedAndSocketData(
    messageType: String,
    messageData: Map<String, Any>? = null,
    cachedDetails: String? = null,
    requiresAuthentication: Boolean = true,
    tag: String = "API",
): Flow<Outcome<T>> = try {
    // Same as the JSONObject overload, with the payload given as a map.
    val socketMessage = MessageUtil.createSocketMessage(messageType, messageData)
    sendAndReceiveCachedAndSocketData<T>(socketMessage, cachedDetails, requiresAuthentication)
} catch (e: Exception) {
    log.e(tag, "Failed $messageType", e)
    flow<Outcome<T>> { emit(Failure(errorResponse = "Failed $messageType", throwable = e)) }
}

inline fun <reified T> API.sendAndReceiveCachedAndSocketData(
    json: JSONObject,
    cachedDetails: String? = null,
    requiresAuthentication: Boolean = true,
): Flow<Outcome<T>> {
    // The flow stays open and emits one Outcome per callback until the collector stops; closing it
    // cancels the request.
    return callbackFlow<Outcome<T>> {
        // cachedDetails is passed positionally as the expectedMessageTypes argument.
        val cancellable = sendAndReceiveDataCancellable(
            json,
            cachedDetails,
            requiresAuthentication,
            object : RequestCallback<T>() {
                override fun onSuccess(response: T?) {
                    // The cast is unchecked, so a null response is emitted as Success(null);
                    // trySend's result is ignored.
                    trySend(Success(response as T))
                }

                override fun onFailure(error: String?) {
                    // A null error becomes an empty errorResponse string.
                    trySend(Failure(errorResponse = error.orEmpty()))
                }
            },
        )
        // Runs when the flow closes, so the pending request is cancelled when collection ends.
        awaitClose { cancellable.cancel() }
    }
}

inline fun <reified T> API.sendAndReceiveFlowData(
    messageType: String,
    messageData: JSONObject? = null,
    cachedDetails: String? = null,
    requiresAuthentication: Boolean = true,
    tag: String = "API",
): Flow<Outcome<T>> = try {
    val socketMessage = MessageUtil.createSocketMessage(messageType, messageData)
    // Same flow as sendAndReceiveCachedAndSocketData with a JSONObject payload.
    sendAndReceiveFlowData<T>(socketMessage, cachedDetails, requiresAuthentication)
} catch (e: Exception) {
    log.e(tag, "Failed $messageType", e)
    flow<Outcome<T>> { emit(Failure(errorResponse = "Failed $messageType", throwable = e)) }
}

inline fun <reified T> API.sendAndReceiveFlowData(
    json: JSONObject,
    cachedDetails: String? = null,
    requiresAuthentication: Boolean = true,
): Flow<Outcome<T>> {
    // Same body as the JSONObject overload of sendAndReceiveCachedAndSocketData.
    return callbackFlow<Outcome<T>> {
        val cancellable = sendAndReceiveDataCancellable(
            json,
            cachedDetails,
            requiresAuthentication,
            object : RequestCallback<T>() {
                override fun onSuccess(response: T?) {
                    trySend(Success(response as T))
                }

                override fun onFailure(error: String?) {
                    trySend(Failure(errorResponse = error.orEmpty()))
                }
            },
        )
        awaitClose { cancellable.cancel() }
    }
}

inline fun <reified T> API.sendAndReceiveFlowData(
    messageRequest: MessageRequest,
    tag: String = "API",
): Flow<Outcome<T>> {
    val messageType: String = messageRequest.messageType
    // Converts the request through jsonAdapter, then builds the socket message via the messageType
    // overload.
    val data = jsonAdapter.toJSONObject(messageRequest::class.java as Class<MessageRequest>, messageRequest)
    return sendAndReceiveFlowData<T>(messageType, data, tag = tag)
}

/**
 * Same generator as the default uuidProvider of sendAndReceiveDataImpl.
 */
fun createRandomUuid(): UUID = UUID.randomUUID()
