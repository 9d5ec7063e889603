/*
 * Fetches rewards user accounts from the repository and turns its Failure or Success outcome into
 * a Kotlin Result that holds domain models.
 */
package life.league.rewards.data.internal

import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.rewards.balance.data.repository.RewardsUserAccountsRepository
import life.league.rewards.data.RewardsUserAccount
import life.league.rewards.data.RewardsUserAccountsData

class RewardsUserAccountsDataImpl(
    private val repository: RewardsUserAccountsRepository
) : RewardsUserAccountsData {

    /**
     * A Failure becomes an Exception with errorResponse as its message and throwable as its cause;
     * a Success maps every response model through mapToRewardsUserAccounts.
     */
    override suspend fun getRewardsUserAccounts(): Result<List<RewardsUserAccount>> =
        when (val result = repository.getRewardsUserAccounts()) {
            is Failure -> Result.failure(Exception(result.errorResponse, result.throwable))
            is Success -> Result.success(result.response.mapToRewardsUserAccounts())
        }
}
