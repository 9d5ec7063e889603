/*
 * Exposes cancellation of a wallet item producer scope as a plain function call that cancels the
 * scope.
 */
package life.league.wallet.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.Outcome
import life.league.wallet.model.WalletItemIdResponse

class WalletItemIdCancel(
    private val scope: ProducerScope<Outcome<WalletItemIdResponse>>
) : () -> Unit {

    override fun invoke() {
        scope.cancel()
    }
}
