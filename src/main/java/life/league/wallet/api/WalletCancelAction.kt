/*
 * Wraps a wallet producer scope as a plain no-argument function.
 */
package life.league.wallet.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

import life.league.networking.callback.Outcome
import life.league.wallet.model.Wallet

class WalletCancelAction(private val scope: ProducerScope<Outcome<Wallet>>) :
    Function0<Unit> {

    override fun invoke() {
        // Cancelling the scope also ends its channel and its producer coroutine.
        scope.cancel()
    }
}
