/*
 * Holds the achievement list for the celebration, marked immutable for Compose.
 */
package life.league.rewards.events.presentation.achievement

import androidx.compose.runtime.Immutable

@Immutable
data class AchievementCelebrationState(
  val achievements: List<AchievementCelebrationUIModel>
)
