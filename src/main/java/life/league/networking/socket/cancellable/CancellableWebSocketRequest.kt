/*
 * Cancels one in-flight socket request by clearing its message id from the shared API state: its
 * queued outbound messages, its timer and its pending entry. The span is closed and the callback
 * is told "Cancelled" only when a pending entry was found, so a repeated cancel reports nothing.
 */
package life.league.networking.socket.cancellable

import life.league.networking.socket.API
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilityTransactionStatus

class CancellableWebSocketRequest(
    private val messageId: String,
    private val api: API
) : Cancellable {

    override fun cancel() {

        // Drop any queued messages that still belong to this request
        api.messageQueue.removeIf { it.contains(messageId) }

        api.pendingRequestTimers.remove(messageId)?.cancel()

        api.pendingRequests.remove(messageId)?.let { pendingRequest ->
            api.log.d("API", "Cancelled Request: $messageId: ${pendingRequest.requestJson}")

            val tracerToken = pendingRequest.tracerToken
            // The span is marked failed with a cancelled flag before it is finished, so the trace
            // records why it ended.
            api.observabilityTracer?.setSpanStatus(
                tracerToken,
                ObservabilityTransactionStatus.FAILED,
                ObservabilityTracerData("Cancelled", mapOf("cancelled" to true))
            )
            api.observabilityTracer?.finishSpan(tracerToken)

            pendingRequest.callback.onFailure("Cancelled")
        }
    }
}
