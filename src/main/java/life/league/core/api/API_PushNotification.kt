/*
 * Builds JSON socket messages about push notifications and the user profile and hands them to the
 * API. The fire-and-forget functions send their message with sendData and return nothing.
 * updateCommunicationPref instead suspends until its request callback reports failure or success,
 * and returns that as an Outcome. Every function builds a message_type plus an info object, and a
 * JSONException while building stops the function before anything is sent.
 */
package life.league.core.api

import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.authentication.core.api.JsonStringAppender
import life.league.core.logging.CoreLogger
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.socket.actions.sendData
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.resume

private const val TAG = "API_PushNotification"

/**
 * Sends message_type set_push_notification_opened with info.id set to notificationId, and does not
 * wait for a reply. On a JSON build error it logs and sends nothing.
 */
fun API.setPushNotificationOpened(notificationId: String) {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("message_type", "set_push_notification_opened")
        val infoJSONObject = JSONObject()
        infoJSONObject.put("id", notificationId)
        jsonObject.put("info", infoJSONObject)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Error building JSON in setPushNotificationOpened", e)
        return
    }

    sendData(jsonObject.toString())
}

/**
 * Registers the push token with the endpoint fixed to fcm. device_id is included only when isInit
 * is true, so a call with isInit false sends just the token and the endpoint.
 */
fun API.setPushToken(token: String, deviceID: String, isInit: Boolean) {
    val json = JSONObject()
    try {
        json.put("message_type", "set_push_notification_token")
        val jsonObjectInfo = JSONObject()
        jsonObjectInfo.put("push_notification_token", token)
        jsonObjectInfo.put("push_notification_endpoint", "fcm")
        if (isInit) {
            jsonObjectInfo.put("device_id", deviceID)
        }
        json.put("info", jsonObjectInfo)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Error building JSON in setPushToken", e)
        return
    }
    sendData(json.toString())
}

/**
 * Method will be deleted in 2.0
 */
@Deprecated(
    "Use the API.setUserProfileWithAccessToken method instead. Will be removed on 2.0",
    ReplaceWith("API.setUserProfileWithAccessToken")
)
/**
 * Sends a set_user_profile message whose info holds only locale, then suspends until the callback
 * resumes it with Failure or Success. A JSON build error returns a Failure at once without
 * sending.
 */
suspend fun API.updateCommunicationPref(
    locale: String
): Outcome<Empty> {
    val json = JSONObject()
    try {
        json.put("message_type", "set_user_profile")
        val infoJson = JSONObject()
        infoJson.put("locale", locale)
        json.put("info", infoJson)
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Failed updateCommunicationPref", e)
        // e.message.toString() yields the text "null" when the exception carries no message.
        return Failure(e.message.toString(), throwable = e)
    }

    // The anonymous callback connects the socket reply to the suspended caller. The cancellable
    // returned by sendAndReceiveDataCancellable is kept so that coroutine cancellation can reach
    // the request.
    return suspendCancellableCoroutine { continuation ->
        val cancellable = sendAndReceiveDataCancellable(json, null, true, object : RequestCallback<Empty>(true) {
            // Raw reply object, set by onJsonSuccess and read later by onSuccess. It stays null if
            // onJsonSuccess is never called.
            var jsonResponse: JSONObject? = null

            override fun onFailure(errorMessage: String?) {
                val failure = Failure(errorMessage ?: "")
                try {
                    // resume can throw when the continuation was already resumed. The exception is
                    // logged with the request's message_type instead of escaping into the
                    // networking callback.
                    continuation.resume(failure)
                } catch (e: Exception) {
                    this@updateCommunicationPref.log.e(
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
                // Stored before calling super so that onSuccess, if it is reached through super,
                // can attach the raw JSON.
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(result: Empty?) {
                val jsonResponse = this.jsonResponse
                // Keep the raw JSON response when one was received
                val success: Success<Empty> =
                    if (jsonResponse != null) ApiSuccess(result!!, jsonResponse) else Success(result!!)
                try {
                    continuation.resume(success)
                } catch (e: Exception) {
                    this@updateCommunicationPref.log.e(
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
        // Cancelling the waiting coroutine also cancels the in-flight request.
        continuation.invokeOnCancellation { cancellable.cancel() }
    }
}

/**
 * Maps state onto health_at_work.disable_push, inverted: state = true sends disable_push false,
 * and state = false sends true. A JSON build error returns silently, with no log entry.
 */
fun API.updatePushNotificationSettings(state: Boolean) {
    val json = JSONObject()
    try {
        json.put("message_type", "set_user_profile")
        val infoJson = JSONObject()
        val notificationPreferences = JSONObject()
        val healthAtWork = JSONObject()
        healthAtWork.put("disable_push", !state)

        notificationPreferences.put("health_at_work", healthAtWork)

        infoJson.put("notification_preferences", notificationPreferences)
        json.put("info", infoJson)
    } catch (e: JSONException) {
        return
    }

    sendData(json.toString())
}
