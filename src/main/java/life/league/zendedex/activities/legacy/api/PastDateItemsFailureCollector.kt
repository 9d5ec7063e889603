/*
 * Wraps an exception in a Failure outcome and emits it to the flow, with the message "Failed
 * <messageType>: <exception message>" and the exception kept attached.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

suspend fun FlowCollector<Outcome<ZendeDexItemsResponse>>.emitPastDateFailure(
    messageType: String,
    exception: Exception
) {
    emit(Failure("Failed $messageType: ${exception.message}", exception = exception))
}
