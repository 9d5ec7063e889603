/*
 * Wraps an exception as a Failure whose message combines the given message type with the
 * exception's message, keeping the exception attached.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetailResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

suspend fun FlowCollector<Outcome<ZendeDexItemDetailResponse>>.emitZendeDexActivityFailure(messageType: String, e: Exception) {
    emit(Failure("Failed $messageType: ${e.message}", exception = e))
}
