/*
 * Extension functions on API for the socket handshake and for recovery after losing auth.
 * configureConnection and authenticateDevice each build a JSON request, send it with
 * sendAndReceiveDataCancellable and suspend until the RequestCallback resumes the coroutine with
 * Failure, Success or ApiSuccess. onAuthenticated marks the API authenticated, flushes the queued
 * messages and notifies connection listeners on the main thread. onUnauthorized refreshes the
 * session in the background. sendAuthenticationFromQueue pulls one queued authenticate_jwt message
 * out and sends it ahead of the rest.
 */
package life.league.networking.socket.actions

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.models.AuthInfo
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume

suspend fun API.configureConnection(): Outcome<Empty> {
    log.d(TAG, "Connected to web socket, configuring connection...")

    val message = JSONObject()
    // Any JSONException while building the payload returns a Failure before anything is sent.
    try {
        message.put("message_type", "configure_connection")
        val info = JSONObject()
        info.put("tz_name", TimeZone.getDefault().id)
        info.put("client_platform", "android")
        info.put("client_version", appVersion)
        info.put("tenant_id", tenantId)
        // Sent as a language tag such as en-CA, taken from the device default rather than the
        // locale that connect stores on the API.
        info.put("locale", Locale.getDefault().toLanguageTag())
        message.put("info", info)
    } catch (e: JSONException) {
        val errorMessage = "Error configuring connection: $e"
        log.e(TAG, errorMessage)
        return Failure(errorMessage, throwable = e)
    }
    log.d(TAG, "Sending data: $message")
    return suspendCancellableCoroutine { continuation ->
        val cancellable = sendAndReceiveDataCancellable(message, null, false,
            object: RequestCallback<Empty>(true) {
                // Holds the raw JSON seen in onJsonSuccess. If it is set by the time onSuccess
                // runs, the result is ApiSuccess carrying both the parsed data and this object;
                // otherwise it is a plain Success.
                private var jsonResponse: JSONObject? = null

                override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObj: JSONObject, log: Logger) {
                    jsonResponse = jsonObj
                    super.onJsonSuccess(jsonAdapter, jsonObj, log)
                }

                override fun onFailure(errorMessage: String?) {
                    val outcome = Failure(errorMessage ?: "")

                    try {
                        // Resuming a continuation that was already resumed throws. The catch logs
                        // that case so the exception does not propagate out of the callback.
                        continuation.resume(outcome)
                    } catch (e: Exception) {
                        log.e(TAG, "API.sendAndReceiveData unable to resume continuation. RequestType: ${message.optString("message_type")}", e, true)
                    }
                }

                override fun onSuccess(data: Empty?) {
                    val outcome: Outcome<Empty> = if (jsonResponse != null) {
                        ApiSuccess(data!!, jsonResponse!!)
                    } else {
                        Success(data!!)
                    }

                    try {
                        continuation.resume(outcome)
                    } catch (e: Exception) {
                        log.e(TAG, "API.sendAndReceiveData unable to resume continuation. RequestType: ${message.optString("message_type")}", e, true)
                    }
                }
            },
            false
        )
        // Cancelling the suspended caller also cancels the in-flight request.
        continuation.invokeOnCancellation { cancellable.cancel() }
    }
}

suspend fun API.authenticateDevice(authToken: String): Outcome<AuthInfo> {
    log.d(TAG, "Connected to web socket, configuring connection...")

    val message = JSONObject()
    try {
        message.put("message_type", "authenticate_device")
        val info = JSONObject()
        info.put("device_token", authToken)
        info.put("api_version", 1)
        message.put("info", info)
    } catch (e: JSONException) {
        val errorMessage = "Error authenticating device: $e"
        // Keep the device token out of the log
        log.e(TAG, errorMessage.replace(authToken, "..."), e, true)
        return Failure(errorMessage, throwable = e)
    }
    return suspendCancellableCoroutine { continuation ->
        val cancellable = sendAndReceiveDataCancellable(message, null, false,
            object: RequestCallback<AuthInfo>(true) {
                private var jsonResponse: JSONObject? = null

                override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObj: JSONObject, log: Logger) {
                    jsonResponse = jsonObj
                    super.onJsonSuccess(jsonAdapter, jsonObj, log)
                }

                override fun onFailure(errorMessage: String?) {
                    val outcome = Failure(errorMessage ?: "")

                    try {
                        continuation.resume(outcome)
                    } catch (e: Exception) {
                        log.e(TAG, "API.sendAndReceiveData unable to resume continuation. RequestType: ${message.optString("message_type")}", e, true)
                    }
                }

                override fun onSuccess(data: AuthInfo?) {
                    val outcome: Outcome<AuthInfo> = if (jsonResponse != null) {
                        ApiSuccess(data!!, jsonResponse!!)
                    } else {
                        Success(data!!)
                    }

                    try {
                        continuation.resume(outcome)
                    } catch (e: Exception) {
                        log.e(TAG, "API.sendAndReceiveData unable to resume continuation. RequestType: ${message.optString("message_type")}", e, true)
                    }
                }
            },
            true
        )
        continuation.invokeOnCancellation { cancellable.cancel() }
    }
}

fun API.onAuthenticated() {
    log.d(TAG, "... successfully authenticated!")

    setAuthenticated(true)

    // Lets only the first queued open_conversation go out. For example, a queue of
    // open_conversation A, send_message, open_conversation B sends A and the send_message and
    // drops B.
    var foundAnOpenConversationAlready = false

    while (!messageQueue.isEmpty()) {
        // Each entry is removed as it is read, so dropped duplicates are gone for good and the
        // queue ends empty.
        val data = messageQueue.poll()
        // Matches the exact serialized text with no spaces around the colon, so a message
        // serialized differently is not treated as an open_conversation.
        val isOpenConversation = data != null && data.contains("\"message_type\":\"open_conversation\"")

        //If there's an open conversation, don't create another open_conversation
        if (data != null && (!isOpenConversation || !foundAnOpenConversationAlready)) {
            log.d(TAG, "Sending data from queue: $data")
            sendData(data)
            if (isOpenConversation) {
                foundAnOpenConversationAlready = true
            }
        }
    }


    // Listeners are called on the main thread, with the connectionListeners monitor held while
    // iterating.
    Handler(Looper.getMainLooper()).post {
        synchronized(connectionListeners) {
            for (listener in connectionListeners) {
                listener.onReconnected()
            }
        }
    }
}

fun API.onUnauthorized(callback: RequestCallback<in Empty>? = null) {
    apiScope.launch {
        // The flag is raised for the whole refresh and, through finally, lowered even if the
        // refresh throws or the coroutine is cancelled.
        refreshSessionInProgress = true
        val isAuthenticated = try {
            authenticator.refreshAndAuthenticateSession(this@onUnauthorized)
        } finally {
            refreshSessionInProgress = false
        }

        // If we were able to authenticate the session, we're good, just call success (it's equivalent to re-running the
        // original request at this point). Otherwise, we're in bad shape, so call failure.
        if (isAuthenticated) {
            callback?.onSuccess(Empty)
        } else {
            callback?.onFailure("Failed to authenticate session")
        }
    }
}

fun API.sendAuthenticationFromQueue(): Outcome<Empty> {
    return try {
        // Uses the iterator so the matched entry can be removed in place while scanning; only the
        // first match is taken.
        val iterator = messageQueue.iterator()
        while (iterator.hasNext()) {
            val data = iterator.next()!!
            // Any substring match counts, not only the message_type field.
            if (data.contains("authenticate_jwt")) {
                log.d(TAG, "Found authenticate_jwt message in queue. Sending...")
                // Removed before sending, so a later drain of the queue cannot send it again.
                iterator.remove()
                sendData(data, obfuscateLog = true, queue = false, requiresAuth = false)
                return Success(Empty)
            }
        }
        Failure("No authenticate_jwt message found in queue")
    } catch (e: Exception) {
        // Any exception during the scan, such as a null entry failing the non-null assertion,
        // becomes a Failure instead of propagating.
        Failure("Exception while searching queue: $e", throwable = e)
    }
}
