/*
 * Holds the list of achievements that the celebration view displays.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import life.league.rewards.achievements.data.model.AchievementDetail

data class AchievementCelebrationState(val achievements: List<AchievementDetail>)
