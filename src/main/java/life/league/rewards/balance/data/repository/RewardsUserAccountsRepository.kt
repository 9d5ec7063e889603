/*
 * Calls the rewards account service for the given club IDs and returns an Outcome holding only the
 * list of account models. Exceptions thrown by the call come back as a Failure instead.
 */
package life.league.rewards.balance.data.repository

import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.rewards.balance.data.api.RewardsUserAccountService
import life.league.rewards.balance.data.model.RewardsUserAccountResponseBody
import life.league.rewards.balance.data.model.RewardsUserAccountResponseModel

class RewardsUserAccountsRepository(
    private val rewardsUserAccountService: RewardsUserAccountService
) {
    suspend fun getRewardsUserAccounts(
        clubIds: List<String> = emptyList()
    ): Outcome<List<RewardsUserAccountResponseModel>> = try {
        // All IDs go to the service as one comma-separated string, so ["a","b"] is sent as "a,b".
        when (
            val result = rewardsUserAccountService.getRewardsUserAccounts(
                clubIds.joinToString(",")
            )

        ) {
            is Success -> {
                // Keeps only the data list from the response body.
                Success(result.response.data)
            }

            is Failure -> {
                result
            }
        }
    } catch (ex: Exception) {
        // Any exception becomes a Failure with its message, or empty text when the exception has
        // none.
        Failure(errorResponse = ex.message.orEmpty(), throwable = ex)
    }

}
