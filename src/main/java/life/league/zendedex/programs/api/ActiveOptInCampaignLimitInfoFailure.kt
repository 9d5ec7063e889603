/*
 * Sends a failed outcome to a flow collector, pairing the message type with the exception.
 */
package life.league.zendedex.programs.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.programs.models.ActiveOptInCampaignLimitInfoResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

private suspend fun FlowCollector<Outcome<ActiveOptInCampaignLimitInfoResponse>>.emitFailure(
    messageType: String,
    exception: Exception
) {

    // The exception's text goes into the message, and the exception itself is also attached as the
    // throwable.
    emit(Failure("Failed $messageType: $exception", throwable = exception))
}
