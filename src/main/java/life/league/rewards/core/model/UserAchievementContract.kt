package life.league.rewards.core.model

/**
 * What RewardsFetchAndSyncAchievementsContract.observeActivityCompletion emits: a user's
 * achievements after an activity is completed (UserAchievement).
 */
interface UserAchievementContract
