/*
 * Exposes the points balance by delegating to AchievementsPointsData and returns its Result
 * unchanged, adding no mapping or error handling.
 */
package life.league.rewards.data.internal

import life.league.rewards.achievements.data.external.AchievementsPointsData
import life.league.rewards.data.RewardsAchievementsPointsData

class RewardsAchievementsPointsDataImpl(
    private val achievementsPointsData: AchievementsPointsData
) : RewardsAchievementsPointsData {

    override suspend fun getPointsBalance(): Result<Long> =
        achievementsPointsData.getPointsBalance()
}
