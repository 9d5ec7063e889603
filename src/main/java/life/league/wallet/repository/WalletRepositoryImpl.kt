/*
 * Implements WalletRepository by delegating each call to the API extension functions and passing
 * along the shared WalletLogger. It does no caching or transformation, so the returned Flow comes
 * straight from the API layer.
 */
package life.league.wallet.repository

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.wallet.api.getWallet
import life.league.wallet.api.getWalletItemId
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.model.Wallet
import life.league.wallet.model.WalletItemIdResponse

class WalletRepositoryImpl(
    private val api: API,
    private val walletLogger: WalletLogger
) : WalletRepository {

    /**
     * Overrides inherit the interface's default arguments, so both ids still default to empty
     * strings here.
     */
    override fun getWallet(
        cardId: String,
        dependentId: String
    ): Flow<Outcome<Wallet>> {
        return api.getWallet(cardId, dependentId, walletLogger)
    }

    override fun getWalletItemId(id: String): Flow<Outcome<WalletItemIdResponse>> {
        return api.getWalletItemId(id, walletLogger)
    }
}
