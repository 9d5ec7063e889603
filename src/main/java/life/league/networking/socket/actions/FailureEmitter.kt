/*
 * Wraps an exception in a Failure labelled with the message type and emits it.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.Failure

internal suspend fun FlowCollector<Any?>.emitFailure(messageType: String, e: Exception) {
    emit(Failure(errorResponse = "Failed $messageType: ${e.message}", throwable = e))
}
