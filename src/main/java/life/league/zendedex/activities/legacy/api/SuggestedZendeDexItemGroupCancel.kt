/*
 * Adapts a producer scope into a no-argument function so that calling it cancels that scope and
 * ends its suggested activity group outcomes.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroupResponse
import life.league.networking.callback.Outcome

class SuggestedZendeDexItemGroupCancel(
    private val scope: ProducerScope<Outcome<SuggestedActivityGroupResponse>>,
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
