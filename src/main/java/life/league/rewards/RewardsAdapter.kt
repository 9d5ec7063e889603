/*
 * Holds the public handles that Rewards.initialize builds; the internal constructor means hosts
 * obtain one only from that call.
 */
package life.league.rewards

import life.league.rewards.data.RewardsAchievementsPointsData
import life.league.rewards.data.RewardsUserAccountsData

class RewardsAdapter internal constructor(
    val rewardsViews: RewardsViews,
    val rewardsNavigator: RewardsNavigator,
    val rewardsServices: RewardsServices,
    val rewardsAchievementsPointsData: RewardsAchievementsPointsData,
    val rewardsUserAccountsData: RewardsUserAccountsData,
)
