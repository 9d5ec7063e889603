/*
 * Fetches wallet categories through the networking API and reshapes each emitted outcome so that
 * callers receive a plain category list. The logger is passed straight into the API call, and the
 * repository holds no state of its own.
 */
package life.league.wallet.landing.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.wallet.api.getWalletCategories
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.model.WalletCategory
import life.league.wallet.model.walletCategories

class WalletCategoriesRepository(
    private val api: API,
    private val walletLogger: WalletLogger
) {

    /**
     * Nothing is fetched or cached here; each element of the API flow is transformed only as the
     * caller collects it.
     */
    fun getWalletCategories(): Flow<Outcome<List<WalletCategory>>> {
        // Maps successful outcomes to their flat category list; failures pass through unchanged
        return api.getWalletCategories(walletLogger).map { outcome ->
            when (outcome) {
                is Success -> Success(outcome().walletCategories)
                is Failure -> outcome
            }
        }
    }
}
