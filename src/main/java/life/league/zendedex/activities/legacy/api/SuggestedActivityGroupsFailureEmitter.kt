/*
 * Wraps a stored exception as a Failure outcome and emits it into a flow of suggested activity
 * groups responses.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupsResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

class SuggestedActivityGroupsFailureEmitter(
    private val messageType: String,
    private val e: Exception,
) {
    suspend fun run(
        emitter: FlowCollector<Outcome<SuggestedActivityGroupsResponse>>,
    ) {
        // The error text joins messageType with the exception message, so "loading" gives "Failed
        // loading: <message>".
        emitter.emit(
            Failure(
                errorResponse = "Failed $messageType: ${e.message}",
                e = e
            )
        )
    }
}
