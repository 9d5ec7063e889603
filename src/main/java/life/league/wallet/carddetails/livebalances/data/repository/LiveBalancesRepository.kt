/*
 * Fetches the live balances for a benefit and dependent as a flow of outcomes, handing the work
 * entirely to the API call along with the wallet logger.
 */
package life.league.wallet.carddetails.livebalances.data.repository

import kotlinx.coroutines.flow.Flow
import life.league.networking.callback.Outcome
import life.league.networking.socket.API
import life.league.wallet.api.getUserBenefitLiveBalances
import life.league.wallet.carddetails.livebalances.data.model.LiveBalancesResponse
import life.league.wallet.configuration.WalletLogger

class LiveBalancesRepository(
    private val api: API,
    private val walletLogger: WalletLogger
) {

    fun getLiveBalances(
        benefitId: String,
        dependentId: String
    ): Flow<Outcome<LiveBalancesResponse>> = api.getUserBenefitLiveBalances(
        benefitId,
        dependentId,
        walletLogger
    )

}
