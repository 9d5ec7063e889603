/*
 * Callable action that cancels the given producer scope, stopping its work and ending the flow it
 * feeds.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.Outcome

class CurrentDateCancelAction(private val scope: ProducerScope<Outcome<ZendeDexItemsResponse>>): () -> Unit {
    override fun invoke() {
        // cancel any active operations started within the scope
        scope.cancel()
    }
}
