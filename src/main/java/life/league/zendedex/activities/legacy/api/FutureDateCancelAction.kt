package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.Outcome

/**
 * Function object that cancels the given producer scope when invoked, in the form awaitClose
 * accepts as its close handler.
 */
class FutureDateCancelAction(
    private val scope: ProducerScope<Outcome<ZendeDexItemsResponse>>
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
