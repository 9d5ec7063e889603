/*
 * Adapts a producer scope to a no-argument function so callers can cancel the dependent-cards
 * request by invoking it.
 */
package life.league.wallet.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.Outcome
import life.league.wallet.model.DependentCardsResponse

class WalletDependentsCancel(
    private val scope: ProducerScope<Outcome<DependentCardsResponse>>
) : () -> Unit {

    override fun invoke() {
        scope.cancel()
    }
}
