/*
 * Turns an exception from a challenge item request into a Failure outcome on the flow, with a
 * message naming the message type and the exception.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.activities.legacy.models.ZendeDexChallengeItemDetailResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

suspend fun FlowCollector<Outcome<ZendeDexChallengeItemDetailResponse>>.emitChallengeItemFailure(messageType: String, exception: Exception) {
    emit(Failure(errorMessage = "Failed $messageType: $exception", error = exception))
}
