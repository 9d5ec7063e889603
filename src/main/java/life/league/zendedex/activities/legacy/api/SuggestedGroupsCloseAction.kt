/*
 * Callable close action that cancels the suggested-groups producer scope when invoked, so it can
 * serve as an awaitClose block.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupsResponse
import life.league.networking.callback.Outcome

class SuggestedGroupsCloseAction(private val scope: ProducerScope<Outcome<SuggestedActivityGroupsResponse>>) :
    () -> Unit {

    override fun invoke() {
        scope.cancel()
    }
}
