/*
 * Emits a Failure outcome into a HealthPrograms flow, combining the given message type with the
 * exception's message and keeping the exception attached.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.programs.models.HealthPrograms
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

suspend fun FlowCollector<Outcome<HealthPrograms>>.emitHealthProgramsInProgressFailure(
    messageType: String, e: Exception
) {
    emit(
        Failure(
            errorMessage = "Failed $messageType: ${e.message}",
            exception = e
        )
    )
}
