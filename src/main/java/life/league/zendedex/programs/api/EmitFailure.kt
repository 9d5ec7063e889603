/*
 * Emits one Failure into the flow; its message joins the message type with the exception's
 * message, and the exception stays attached.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.programs.models.HealthProgramDetailsResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

suspend fun FlowCollector<Outcome<HealthProgramDetailsResponse>>.emitFailure(messageType: String, exception: Exception) {
    val failure = Failure("Failed $messageType: ${exception.message}", exception = exception)
    emit(failure)
}
