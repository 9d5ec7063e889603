/*
 * Emits a Failure outcome into an item-response flow, with a message built from the message type
 * and the exception, and the exception kept as the cause.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.FlowCollector

import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

internal suspend fun FlowCollector<Outcome<ZendeDexItemsResponse>>.emitFailure(
    messageType: String,
    e: Exception
) {
    emit(Failure("Failed $messageType: $e", cause = e))
}
