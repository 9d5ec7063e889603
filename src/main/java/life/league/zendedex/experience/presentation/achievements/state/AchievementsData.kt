package life.league.zendedex.experience.presentation.achievements.state

import life.league.core.observable.State
import life.league.zendedex.experience.presentation.achievements.models.AchievementUiModel

/**
 * Internal data for achievements.
 *
 * @property achievementsState The state of achievements.
 */
internal data class AchievementsData(
    val achievementsState: State<List<AchievementUiModel>>,
    val deeplinkUrl: String,
)
