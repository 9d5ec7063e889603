/*
 * Lets a flow collecting campaign outcomes receive request errors as a Failure value instead of a
 * thrown exception.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.activities.legacy.models.CampaignsResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

/**
 * Emits an exception-based failure outcome.
 */
internal suspend fun FlowCollector<Outcome<CampaignsResponse>>.emitCampaignsFailure(
    messageType: String,
    e: Exception,
) {
    // For a messageType of get_campaigns and a localizedMessage of timeout, the text reads "Failed
    // get_campaigns: timeout", and the exception is kept as ex.
    val outcome = Failure<CampaignsResponse>("Failed $messageType: ${e.localizedMessage}", ex = e)
    emit(outcome)
}
