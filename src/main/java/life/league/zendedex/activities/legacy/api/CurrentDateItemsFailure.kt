/*
 * Emits a Failure into a flow of items-response outcomes, with a message naming the failed message
 * type and the exception's message.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

suspend fun FlowCollector<Outcome<ZendeDexItemsResponse>>.emitFailure(
    messageType: String,
    e: Exception
) {
    emit(Failure("Failed $messageType: ${e.message}", exception = e))
}
