/*
 * Wraps a send exception in a Failure that names the message type and the exception message, then
 * emits it cast to T.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.flow.FlowCollector

import life.league.networking.callback.Failure

internal suspend fun <T> FlowCollector<T>.emitSendFailure(messageType: String, exception: Exception){
    val failure = Failure("Failed $messageType: ${exception.message}", throwable = exception)
    emit(failure as T)
}
