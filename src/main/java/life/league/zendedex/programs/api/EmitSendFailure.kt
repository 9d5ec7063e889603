/*
 * Wraps an exception in a Failure whose message names the given message type, keeps the exception
 * as its throwable, and emits it downstream.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.flow.FlowCollector

import life.league.zendedex.programs.models.HealthProgramsCategories
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

internal suspend fun FlowCollector<Outcome<HealthProgramsCategories>>.emitSendFailure(
    messageType: String,
    e: Exception
) {
    val outcome = Failure("Failed $messageType: ${e.message}", throwable = e)
    emit(outcome)
}
