/*
 * Function object that cancels the given producer scope when invoked, suited for use as an
 * awaitClose action.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

import life.league.zendedex.activities.legacy.models.ZendeDexItemsResponse
import life.league.networking.callback.Outcome

class PastDateCloseAction(private val scope: ProducerScope<Outcome<ZendeDexItemsResponse>>): () -> Unit {
    /**
     * Cancelling the scope also cancels the producer coroutine and its children.
     */
    override fun invoke()  = scope.cancel()
}
