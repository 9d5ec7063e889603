/*
 * Redeems a promo code and turns the result into one AddCreditData item. The redeem flow's result
 * is chained through flatMapSuccess into combineSuccess with the wallet flow. That step reads the
 * credit amount from the redeemed record and the total balance from the wallet.
 */
package life.league.wallet.carddetails.addcredit.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import life.league.core.extension.combineSuccess
import life.league.core.extension.flatMapSuccess
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.carddetails.addcredit.repository.RedeemPromoCodeRepository
import life.league.wallet.model.PersonalStoreCreditRedeemed
import life.league.wallet.repository.WalletRepository

/**
 * Holds no state beyond the two repositories, so repeated calls share nothing but them.
 */
class RedeemPromoCodeUseCase(
    private val redeemPromoCodeRepository: RedeemPromoCodeRepository,
    private val walletRepository: WalletRepository
) {

    // Picks the amount in the redeemed currency; anything other than EUR or USD falls back to CAD.
    internal fun PersonalStoreCreditRedeemed.getRedeemedAmount() : Double {
        return when(currency) {
            "EUR" -> amounts.eurAmount
            "USD" -> amounts.usdAmount
            else -> amounts.cadAmount
        }
    }

    /**
     * The code argument is both sent to the repository and copied back into the result unchanged.
     */
    operator fun invoke(code: String): Flow<Outcome<AddCreditData>> {
        // The redeemed value is re-wrapped as a one-item Success flow so combineSuccess can pair
        // it with the wallet flow. The reported total is the wallet's stored balance, not a sum
        // computed here.
        return redeemPromoCodeRepository.redeemPromoCode(code).flatMapSuccess { creditRedeemed ->
            combineSuccess(
                flowOf(Success(creditRedeemed)),
                walletRepository.getWallet()
            ) { redeemed, wallet ->
                AddCreditData(
                    redeemedCode = code,
                    redeemedAmount = redeemed.getRedeemedAmount(),
                    totalLeagueCredit = wallet.personalStoreCreditBalance.amount
                )
            }
        }
    }
}
