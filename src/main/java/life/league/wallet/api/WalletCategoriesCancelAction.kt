/*
 * Wraps a wallet categories producer scope as a plain no-argument function.
 */
package life.league.wallet.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

import life.league.networking.callback.Outcome
import life.league.wallet.model.WalletCategoriesItemSectioned

class WalletCategoriesCancelAction(private val scope: ProducerScope<Outcome<WalletCategoriesItemSectioned>>) :
    Function0<Unit> {

    override fun invoke() {
        // Cancels the whole producer scope, which also closes the channel its collectors read
        // from.
        scope.cancel()
    }
}
