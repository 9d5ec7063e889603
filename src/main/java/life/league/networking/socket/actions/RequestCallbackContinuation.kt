package life.league.networking.socket.actions

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.requestCallback
import life.league.networking.socket.API
import org.json.JSONObject

/**
 * A callback that resumes [continuation] with the request's outcome. A resume the continuation
 * rejects is logged with the request's message type rather than thrown on the callback's thread.
 */
@PublishedApi
internal inline fun <reified T> requestCallback(
    runOnBackgroundThread: Boolean,
    continuation: CancellableContinuation<Outcome<T>>,
    api: API,
    json: JSONObject,
): RequestCallback<T> = requestCallback<T>(runOnBackgroundThread) { outcome ->
    try {
        continuation.resume(outcome)
    } catch (e: Exception) {
        api.log.e(
            "API",
            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}",
            e,
            true
        )
    }
}
