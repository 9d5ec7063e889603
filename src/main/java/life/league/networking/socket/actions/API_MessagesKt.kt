/*
 * Routes each incoming socket message text to its outcome. handleMessage parses the JSON and logs
 * how long the matching pending request took. It first gives server_error and fail messages to
 * handleCommonMessageTypes, then to the pending request with the same message_id, and then to each
 * unsolicited listener registered for that message type. A fail with code "unauthorized" goes to
 * onUnauthorized instead, and if that succeeds the original request is sent again with its
 * original callback. invokeCallback turns a response into either a callback failure or a JSON
 * success, and then finishes the request's observability span.
 */
@file:JvmName("API_MessagesKt")

package life.league.networking.socket.actions

import android.os.Handler
import android.os.Looper

import java.util.concurrent.TimeUnit

import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.extension.redactFields
import life.league.networking.json.JsonAdapter
import life.league.networking.models.PendingRequest
import life.league.networking.models.ServerError
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

import org.json.JSONObject

// Only matches when the expected response type fits, or the message is an error response
private fun API.getPendingRequest(messageId: String, messageType: String) =
    pendingRequests
        .takeIf {
            // A request matches when it has no expected type, when the reply is an error type, or
            // when the types are equal. For example, a request expecting "get_user" still matches
            // a "fail" reply, but a reply of type "other" returns null and leaves the request
            // pending.
            pendingRequests.containsKey(messageId) &&
                    (pendingRequests[messageId]?.expectedResponseMessageType == null ||
                            messageType == "server_error" ||
                            messageType == "fail" ||
                            pendingRequests[messageId]?.expectedResponseMessageType == messageType)
        }?.get(messageId)

/**
 * Builds a log suffix such as ", took:250ms" when a request started at 1_000_000_000 ns is
 * measured at 1_250_000_000 ns. It returns "" when no request has this id or when the elapsed time
 * rounds down to 0 ms.
 */
private fun getRequestElapsedTimeLogString(
    pendingRequests: Map<String, PendingRequest>,
    messageId: String,
    nanoSecondsProvider: () -> Long
): String {
    val completedTimeMs = synchronized(pendingRequests) {
        pendingRequests[messageId]?.let {
            TimeUnit.NANOSECONDS.toMillis(nanoSecondsProvider() - it.startTimeNs)
        } ?: 0L
    }

    val waited = if (completedTimeMs != 0L) ", took:${completedTimeMs}ms" else ""
    return waited
}

/**
 * Removes the request and its timer under one lock, so a timer or a second message cannot also
 * complete it. The callback then runs outside the lock, and the method returns true only if a
 * request was found.
 */
private fun API.handleCallbackMessage(
    messageId: String,
    messageType: String,
    responseJson: JSONObject
): Boolean {
    var pendingRequest: PendingRequest? = null
    synchronized(pendingRequests) {
        val request = getPendingRequest(messageId, messageType)
        if (request != null) {
            pendingRequest = request
            pendingRequests.remove(messageId)
            pendingRequestTimers.remove(messageId)?.cancel()
        }
    }

    pendingRequest?.let {
        invokeCallback(
            messageType,
            responseJson,
            it.observabilityTracer,
            it.tracerToken,
            log,
            jsonAdapter,
            it.callback
        )
        return true
    } ?: run {
        return false
    }
}

/**
 * Returns true only for an unauthorized fail, which tells handleMessage to stop. Every other error
 * calls onServerError and returns false, so the message still reaches the pending request and the
 * listeners.
 */
private fun API.handleCommonMessageTypes(
    messageId: String,
    messageType: API.MessageType,
    json: JSONObject
): Boolean = when (messageType) {
    API.MessageType.ServerError -> {
        onServerError(ServerError(json))
        false
    }
    API.MessageType.Fail -> {
        if (json.optString("code") == "unauthorized") {
            handleUnauthorized(messageId, messageType, json)
            true
        } else {
            onServerError(ServerError(json))
            false
        }
    }
}

fun API.handleMessage(message: String, nanoSecondsProvider: () -> Long = { System.nanoTime() }) {
    try {
        val json = JSONObject(message)
        val messageType = json.getString("message_type")
        // optString returns "" when message_id is absent. The isNotBlank checks below then skip
        // the request lookup and request cancellation.
        val messageId = json.optString("message_id")

        val completedTimeString = getRequestElapsedTimeLogString(pendingRequests, messageId, nanoSecondsProvider)

        log.d("API", "onMessage ($messageType$completedTimeString): $message")

        // A missing "info" object becomes an empty object for the common handlers and the
        // listeners.
        val responseJson = json.optJSONObject("info") ?: JSONObject()

        val commonMessageType = API.MessageType.getMessageType(messageType)
        if (commonMessageType != null && handleCommonMessageTypes(
                messageId,
                commonMessageType,
                responseJson
            )
        ) {
            return
        }

        var handledByRequest = false
        if (messageId.isNotBlank()) {
            // Passes the whole message rather than responseJson, because invokeCallback reads
            // "info" itself.
            handledByRequest = handleCallbackMessage(messageId, messageType, json)
        }

        if (!handledByRequest) {
            log.d(
                "API",
                "Request with message_id $messageId not found. It's response has not been handled"
            )
        }

        // A listener receives the message when its type matches and either no request consumed the
        // message or it asked for handled messages. For example, with handledByRequest true and
        // listenForHandledMessages false, the listener is skipped.
        unsolicitedSocketMessageListeners.forEach { listener ->
            if (listener.messageType == messageType && (!handledByRequest || listener.listenForHandledMessages)) {
                log.d(
                    "API",
                    "Request with messageType $messageType & messageId $messageId handled by unsolicited socket message."
                )

                handleSocketMessageListener(listener, listener.responseType, responseJson.toString())

                // This drops any request still pending under this id, so its callback is never
                // called and its timeout timer is cancelled.
                if (listener.cancelAssociatedRequests && messageId.isNotBlank()) {
                    synchronized(pendingRequests) {
                        pendingRequests.remove(messageId)
                        pendingRequestTimers.remove(messageId)?.cancel()
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Any parse error, including a missing message_type, is logged and the message is dropped.
        log.e("API", "Error parsing response: $message", e, true)
    }
}

private fun API.handleUnauthorized(
    messageId: String,
    messageType: API.MessageType,
    json: JSONObject
) {
    // When no request has this id, retryCallback is null and only onUnauthorized runs, with
    // nothing retried.
    val request = pendingRequests[messageId]

    val retryCallback = request?.let {
        // On success, the stale entry is removed and the same request JSON is sent again with the
        // same callback, so the caller receives the retried response.
        object : RequestCallback<Any>(false) {
            var jsonResponse: JSONObject? = null
            override fun onJsonSuccess(
                jsonAdapter: JsonAdapter,
                jsonObject: JSONObject,
                logger: Logger
            ) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(data: Any?) {
                (jsonResponse?.let { ApiSuccess(data, it) } ?: Success(data))
                    .also {
                        synchronized(pendingRequests) {
                            pendingRequests.remove(messageId)
                            pendingRequestTimers.remove(messageId)?.cancel()

                            sendAndReceiveData(
                                request.requestJson,
                                request.expectedResponseMessageType,
                                request.requiresAuthentication,
                                request.callback
                            )
                        }
                    }
            }

            override fun onFailure(message: String?) {
                Failure(message ?: "")
                // Wraps the original fail payload under "info" because invokeCallback reads the
                // error text from there. The original callback therefore receives onFailure.
                invokeCallback(
                    messageType.messageType,
                    JSONObject().put("info", json),
                    request.observabilityTracer,
                    request.tracerToken,
                    log,
                    jsonAdapter,
                    request.callback
                )
            }
        }
    }

    // If onUnauthorized succeeds, the request is retried. If it fails, onServerError is reported
    // and then the original request fails.
    onUnauthorized(object : RequestCallback<Any>(false) {
        var jsonResponse: JSONObject? = null
        override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
            jsonResponse = jsonObject
            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
        }

        override fun onSuccess(data: Any?) {
            jsonResponse?.let { ApiSuccess(data, it) } ?: Success(data)

            retryCallback?.onSuccess(Empty)
        }

        override fun onFailure(message: String?) {
            val failure = Failure(message ?: "")
            onServerError(ServerError(json))

            retryCallback?.onFailure(failure.errorResponse)
        }
    })
}

@Suppress("TooGenericExceptionCaught")
private fun invokeCallback(
    messageType: String,
    json: JSONObject,
    observabilityTracer: ObservabilityTracer?,
    tracerTokenMap: TracerTokenMap,
    logger: Logger,
    jsonAdapter: JsonAdapter,
    callback: RequestCallback<*>
) {
    // Failures are posted to the main looper, while onJsonSuccess runs on the current thread. The
    // span's status is set first, and the span is finished on every path.
    val handler = Handler(Looper.getMainLooper())
    try {
        if ("server_error" == messageType || "fail" == messageType) {
            // Strips the session and device token fields before the payload is logged or passed to
            // the callback.
            json.optJSONObject("info")?.redactFields("session_id", "device_token")
            // Uses the text of the "info" object when present, otherwise the whole message.
            val jsonError = json.optJSONObject("info")?.toString() ?: json.toString()
            logger.e("API", "Request error: $jsonError")
            handler.post {
                callback.onFailure(jsonError)
            }
            observabilityTracer?.setSpanStatus(
                tracerTokenMap,
                ObservabilityTransactionStatus.FAILED,
                ObservabilityTracerData("Request Error", mapOf("error" to "Request error($messageType): $jsonError"))
            )
        } else {
            callback.onJsonSuccess(
                jsonAdapter,
                json.optJSONObject("info") ?: JSONObject(),
                logger
            )

            observabilityTracer?.setSpanStatus(tracerTokenMap, ObservabilityTransactionStatus.SUCCESS)
        }
    } catch (e: Exception) {
        // Reached when the callback or JSON handling throws. The span is marked FAILED and the
        // callback receives a fixed message on the main thread.
        logger.e("API", "Error parsing json: $json", e)
        observabilityTracer?.setSpanStatus(
            tracerTokenMap,
            ObservabilityTransactionStatus.FAILED,
            ObservabilityTracerData("Failure Error", mapOf("error" to "Error parsing json: $json"))
        )
        handler.post {
            callback.onFailure("Error Reading Json Response")
        }
    }
    observabilityTracer?.finishSpan(tracerTokenMap)
}

/**
 * Reads the same clock as handleMessage's default nanoSecondsProvider.
 */
fun currentNanoTime(): Long = System.nanoTime()
