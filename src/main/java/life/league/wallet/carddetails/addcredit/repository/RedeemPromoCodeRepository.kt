/*
 * Exposes promo code redemption as a Flow of Outcome, handing the code and the injected
 * WalletLogger straight to the API extension.
 */
package life.league.wallet.carddetails.addcredit.repository

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.wallet.api.redeemPromoCode
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.model.PersonalStoreCreditRedeemed

class RedeemPromoCodeRepository(
    private val api: API,
    private val walletLogger: WalletLogger
) {
    /**
     * Nothing is mapped, retried or caught here.
     */
    fun redeemPromoCode(code: String): Flow<Outcome<PersonalStoreCreditRedeemed>> =
        api.redeemPromoCode(code, walletLogger)
}
