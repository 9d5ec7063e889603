/*
 * Wraps an exception in a Failure outcome whose message names the failed message type and the
 * exception's message, then emits it to the given flow collector.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.FlowCollector

import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

internal suspend fun emitChallengesFailure(
    flowCollector: FlowCollector<Outcome<ZendeDexItemsResponse>>,
    messageType: String,
    exception: Exception
) {
    val failure: Outcome<ZendeDexItemsResponse> =
        Failure("Failed $messageType: ${exception.message}", throwable = exception)
    flowCollector.emit(failure)
}
