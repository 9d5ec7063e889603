/*
 * Bundles the achievements views and points data that RewardsAchievements.initialize returns.
 */
package life.league.rewards.achievements

import life.league.rewards.achievements.data.external.AchievementsPointsData

class RewardsAchievementsAdapter internal constructor(
  val views: RewardsAchievementsViews,
  val achievementsPointsData: AchievementsPointsData
)
