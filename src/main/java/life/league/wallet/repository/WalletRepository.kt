/*
 * Declares wallet lookups that return flows of Outcome; the empty-string defaults let callers omit
 * the card and dependent ids.
 */
package life.league.wallet.repository

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome
import life.league.wallet.model.Wallet
import life.league.wallet.model.WalletItemIdResponse

interface WalletRepository {
    fun getWallet(cardId: String = "", dependentId: String = ""): Flow<Outcome<Wallet>>
    fun getWalletItemId(id: String): Flow<Outcome<WalletItemIdResponse>>
}
