/*
 * Turns a stored exception into a Failure outcome and emits it to a flow collector.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.FlowCollector

import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

class FutureDateFailureEmitter(
    private val messageType: String,
    private val exception: Exception,
) {
    suspend fun emit(collector: FlowCollector<Outcome<ZendeDexItemsResponse>>) {
        // For messageType "items" and exception message "timeout" the text is "Failed items:
        // timeout"; a null message gives "Failed items: null".
        Failure<ZendeDexItemsResponse>("Failed $messageType: ${exception.message}", exception = exception)
            .let { collector.emit(it) }
    }
}
