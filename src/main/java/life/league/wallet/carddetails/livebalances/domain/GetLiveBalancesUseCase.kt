/*
 * Joins a display name with the live balances stream and turns each successful balances response
 * into view data labelled with that name. The name comes from the caller or, failing that, from
 * the current user's first and last names.
 */
package life.league.wallet.carddetails.livebalances.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.carddetails.livebalances.data.repository.LiveBalancesRepository
import life.league.wallet.carddetails.livebalances.domain.model.LiveBalancesViewData
import life.league.wallet.carddetails.livebalances.domain.model.toLiveBalancesViewData

class GetLiveBalancesUseCase(
    private val liveBalancesRepository: LiveBalancesRepository,
    private val userRepository: UserRepository
) {
    /**
     * combine waits until both flows have emitted, then emits again on each new value from either,
     * pairing the latest name with the latest outcome.
     */
    operator fun invoke(
        benefitId: String,
        dependentId: String,
        userName: String?
    ): Flow<Outcome<LiveBalancesViewData>> = getUserFullName(userName)
        .combine(
            flow = liveBalancesRepository.getLiveBalances(
                benefitId = benefitId,
                dependentId = dependentId
            )
        ) { fullName, outcome ->
            outcome.mapSuccess {
                it.toLiveBalancesViewData(fullName)
            }
        }

    // Uses the given name when present, otherwise builds it from the current user
    private fun getUserFullName(userName: String?): Flow<String?> =
        if (userName.isNotNullOrEmpty()) flowOf(userName)
        else userRepository.getUser().map { outcome ->
            if (outcome is Success) {
                val user: User = outcome.response
                user.firstName + " " + user.lastName
            } else {
                // A failed user lookup gives a null name, so the balances still reach the view
                // data.
                null
            }
        }
}
