/*
 * Reports the league points balance as a Kotlin Result by taking the first value from the
 * repository's balance flow. A Success gives its leaguePoints. A Failure becomes a
 * RuntimeException with the error response as its message and the throwable as its cause.
 */
package life.league.rewards.achievements.data.external.internal

import java.util.NoSuchElementException
import kotlinx.coroutines.flow.first
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.rewards.achievements.data.external.AchievementsPointsData
import life.league.rewards.achievements.data.repository.RedeemRewardsRepository

class AchievementsPointsDataImpl(
    private val redeemRewardsRepository: RedeemRewardsRepository
): AchievementsPointsData {


    override suspend fun getPointsBalance(): Result<Long> {

        // A balance flow that completes without emitting is reported as a failure.
        return try {
            // first() suspends until one value arrives and then stops collecting, so later updates
            // are ignored; exceptions other than NoSuchElementException reach the caller.
            when (val result = redeemRewardsRepository.getLeagueBalance().first()) {

                is Success -> {
                    Result.success(result.response.leaguePoints)
                }
                is Failure -> {
                    Result.failure(RuntimeException(result.errorResponse, result.throwable))
                }
            }
        } catch (e: NoSuchElementException) {
            Result.failure(e)
        }
    }
}
