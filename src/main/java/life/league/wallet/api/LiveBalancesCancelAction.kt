/*
 * Wraps a live balances producer scope as a plain no-argument function.
 */
package life.league.wallet.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

import life.league.networking.callback.Outcome
import life.league.wallet.carddetails.livebalances.data.model.LiveBalancesResponse

class LiveBalancesCancelAction(private val scope: ProducerScope<Outcome<LiveBalancesResponse>>) :
    Function0<Unit> {

    override fun invoke() {
        // Cancels the whole producer scope, which also ends its channel.
        scope.cancel()
    }
}
