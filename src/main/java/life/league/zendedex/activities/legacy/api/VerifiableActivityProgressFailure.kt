/*
 * Emits a Failure whose text names the failed message type and the exception's message, keeping
 * the exception itself as the throwable.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.activities.legacy.models.VerifiableActivityProgressDetail
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

internal suspend fun FlowCollector<Outcome<VerifiableActivityProgressDetail>>.emitVerifiableActivityProgressFailure(
    messageType: String,
    e: Exception,
) {
    emit(Failure("Failed $messageType: ${e.message}", throwable = e))
}
