/*
 * Builds a Failure whose error text joins the failed message type with the exception's message,
 * keeps the exception, and emits it to the collector.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.activities.legacy.models.CampaignsResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

internal suspend fun FlowCollector<Outcome<CampaignsResponse>>.emitUpcomingUserCampaignsFailure(
    messageType: String,
    e: Exception
) {
    // A null exception message appears as the text "null" here.
    val message = "Failed $messageType: ${e.message}"
    val failure = Failure(
        errorResponse = message,
        throwable = e,
    )
    emit(failure)
}
