package life.league.rewards.events.data.models

import life.league.rewards.events.domain.models.Updates

/**
 * Null lists stay null rather than becoming empty, and "completed" feeds the achieved field.
 */
fun UpdatesApiResponse.Data.toUpdates() = Updates(
  achieved = completed?.map {
    it.toAchievement()
  },
  latestReward = latestReward?.toLatestReward(),
  updated = updated?.map { it.toAchievement() }
)
