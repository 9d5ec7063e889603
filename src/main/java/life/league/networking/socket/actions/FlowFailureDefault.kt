/*
 * Works the same way as emitSendFailure: it builds a Failure from the message type and the
 * exception message and emits it cast to T.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.flow.FlowCollector

import life.league.networking.callback.Failure

internal suspend fun <T> FlowCollector<T>.emitSendFailureDefault(messageType: String, exception: Exception){
    val failure = Failure("Failed $messageType: ${exception.message}", throwable = exception)
    emit(failure as T)
}
