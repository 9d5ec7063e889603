/*
 * Emits into a flow of suggested activity group results a Failure outcome built from an exception.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

private suspend fun FlowCollector<Outcome<SuggestedActivityGroupResponse>>.emitSuggestedItemGroupFailure(
    messageType: String,
    e: Exception,
) {
    // A null exception message appears as "null" inside the error text.
    emit(Failure(errorResponse = "Failed $messageType: ${e.message}", cause = e))
}
