/*
 * Emits a Failure outcome into a HealthPrograms flow, its message joining messageType and the
 * exception message (printed as null when absent).
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.programs.models.HealthPrograms
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

private suspend fun FlowCollector<Outcome<HealthPrograms>>.emitFailure(
    messageType: String,
    e: Exception
) {
    emit(Failure("Failed $messageType: ${e.message}", throwable = e))
}
