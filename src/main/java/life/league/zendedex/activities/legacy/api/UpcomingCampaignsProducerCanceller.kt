/*
 * A function object that cancels its producer scope when invoked, so it can serve as a close
 * handler.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import life.league.zendedex.activities.legacy.models.CampaignsResponse
import life.league.networking.callback.Outcome

class UpcomingCampaignsProducerCanceller(private val scope: ProducerScope<Outcome<CampaignsResponse>>) :
    () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
