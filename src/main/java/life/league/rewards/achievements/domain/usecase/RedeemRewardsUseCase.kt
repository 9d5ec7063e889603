/*
 * Builds the rewards screen's data from two repository streams and passes redemption results
 * through. getLeagueBalance combines the balance and reward-level flows. When both latest values
 * are Success, it hands them to getRewardsDetails, which walks the levels to find the current and
 * next tier and derives the redeemable amount and progress-bar values; otherwise it logs and emits
 * Failed. redeemBalance forwards each redemption Outcome unchanged and only logs failures.
 */
package life.league.rewards.achievements.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import life.league.core.model.Money
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.rewards.achievements.data.model.LeagueBalanceResponse
import life.league.rewards.achievements.data.model.RewardsLevelsResponse
import life.league.rewards.achievements.data.model.RewardsResponse
import life.league.rewards.achievements.data.repository.RedeemRewardsRepository
import life.league.rewards.achievements.domain.model.RewardDetails

class RedeemRewardsUseCase constructor(
    private val repository: RedeemRewardsRepository,
) {

    /**
     * Takes the first level in list order whose points exceed the balance as the next tier, and
     * the level before it as the current tier. Example with levels 100, 200, 300 and 150 points:
     * next is 200 and current is 100, so remaining is 50, redeemable points are 100, graphMax is
     * 200 and graphProgress is 50.
     */
    private fun getRewardsDetails(
        balance: LeagueBalanceResponse,
        levels: RewardsLevelsResponse,
    ): RewardDetails {

        val rewardPoints = balance.leaguePoints

        val rewardCredit = balance.leagueCredit.doubleAmount
        val rewardLevels = levels.rewardLevels
        val currency = balance.leagueCredit.currency
        // Placeholder tier with zero points and zero credit. It stays the current tier when the
        // balance is below the first level, and fills every tier when the level list is empty, so
        // redeemable points become 0.
        val emptyReward = RewardsResponse(0L, (Money(0, 0, "")))
        var beforePreviousReward = emptyReward
        var previousReward = emptyReward
        var nextRewards = emptyReward

        var isMaxLevel = true
        var remainingPoints: Long = 0

        for (level in rewardLevels) {
            nextRewards = level
            if (nextRewards.points > rewardPoints) {
                remainingPoints = nextRewards.points - rewardPoints
                isMaxLevel = false
                break
            }
            // beforePreviousReward trails previousReward by one level, so the max-level branch
            // below can step back one tier.
            beforePreviousReward = previousReward
            previousReward = nextRewards
        }

        // All levels reached: the last level is the "next" one and the one before it the "previous"
        if (isMaxLevel) {
            nextRewards = previousReward
            previousReward = beforePreviousReward
        }

        // At max level the top tier itself is redeemable; otherwise the tier already reached is.
        // Example with 350 points and levels 100, 200, 300: next becomes 300 and current 200,
        // redeemable points are 300, remaining is 0 and graphProgress is 50.
        val rewardCreditToDispose =
            if (isMaxLevel) nextRewards.leagueCredit.dollarAmount else previousReward.leagueCredit.dollarAmount

        val disposePoints =
            if (isMaxLevel) nextRewards.points else previousReward.points
        // graphMax equals the next level's points, or the current points at max level. Both
        // toInt fields wrap if the Long exceeds Int range.
        return RewardDetails(
            leaguePoints = rewardPoints,
            leagueCredit = rewardCredit,
            remainingPoints = remainingPoints,
            canRedeem = balance.canRedeem,
            rewardLevels = rewardLevels,
            currency = currency,
            nextTier = nextRewards,
            currentTier = previousReward,
            isMax = isMaxLevel,
            redeemableAmount = rewardCreditToDispose,
            redeemablePoints = disposePoints,
            graphMax = (rewardPoints + remainingPoints).toInt(),
            graphProgress = (rewardPoints - disposePoints).toInt()
        )
    }

    fun getLeagueBalance(): Flow<State<RewardDetails>> {
        return combine(
            repository.getLeagueBalance(),
            repository.fetchRewardLevels()
        ) { balance, levels ->
            val balanceResponse = (balance as? Success)?.response
            val levelsResponse = (levels as? Success)?.response
            // A non-Success outcome in either stream yields Failed. Once both flows have emitted,
            // combine re-runs this block on each new emission, so a later success replaces the
            // failure.
            if (balanceResponse == null || levelsResponse == null) {
                Log.e(
                    "Rewards.Achievements",
                    "Unable to fetch Rewards Balance or Levels.",
                    local = false,
                    moduleName = ":rewards:achievements"
                )
                Failed("Unable to fetch Rewards Balance or Levels.")
            } else Loaded(
                getRewardsDetails(
                    balanceResponse,
                    levelsResponse
                )
            )
        }
    }

    fun redeemBalance(redeemablePoints: Long): Flow<Outcome<LeagueBalanceResponse>> {
        return repository.redeemRewards(redeemablePoints).map {
            when (it) {
                is Failure -> Log.e(
                    "Rewards.Achievements",
                    "Couldn't redeem rewards.",
                    local = false,
                    metaData = mapOf(
                        "redeemable_points" to redeemablePoints.toString(),
                        "error_message" to it.errorResponse
                    ),
                    moduleName = ":rewards:achievements"
                )
                else -> {
                }
            }
            // The outcome is returned unchanged in every case; logging is the only effect of a
            // failure.
            it
        }
    }
}
