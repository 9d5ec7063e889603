/*
 * Emits a Failure whose message joins the message type with the exception text, and which carries
 * the exception itself.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

internal suspend fun FlowCollector<Outcome<HealthProgramsCarousels>>.emitFailure(messageType: String, e: Exception) =
    emit(Failure(errorMessage = "Failed $messageType: $e", exception = e))
