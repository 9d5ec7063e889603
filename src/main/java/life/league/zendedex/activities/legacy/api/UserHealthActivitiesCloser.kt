/*
 * Turns cancelling a health activities producer scope into a no-argument function, so it can be
 * handed to awaitClose and run when the channel closes.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.Outcome

class UserHealthActivitiesCloser(
    private val outcomeProducerScope: ProducerScope<Outcome<ZendeDexItemsResponse>>
) : () -> Unit {
    override fun invoke() {
        outcomeProducerScope.cancel()
    }
}
