/*
 * Emits a Failure whose message puts the failed message type before the exception text.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.Failure

internal suspend fun FlowCollector<Any?>.emitDefaultFailure(messageType: String, e: Exception) {
    emit(Failure(errorResponse = "Failed $messageType: ${e.message}", throwable = e))
}
