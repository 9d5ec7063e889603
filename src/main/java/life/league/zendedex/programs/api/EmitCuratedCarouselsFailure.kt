/*
 * Emits a Failure outcome built from an exception into a flow of curated carousels.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

private suspend fun FlowCollector<Outcome<HealthProgramsCarousels>>.emitCuratedCarouselsFailure(messageType: String, e: Exception) {
    // A null exception message appears as "null" in the error text.
    emit(Failure(errorResponse = "Failed $messageType: ${e.message}", throwable = e))
}
