/*
 * Immutable snapshot of the achievements screen, which AchievementsReducer replaces with a copy on
 * each action.
 */
package life.league.zendedex.experience.presentation.achievements.state

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.zendedex.experience.presentation.achievements.models.AchievementUiModel

data class AchievementsState(
    val achievements: State<List<AchievementUiModel>>,
    val viewAllAchievementsDeeplink: String
) {
    companion object {
        /**
         * Starting point: Uninitialized achievements, distinct from Loading, and an empty deeplink
         * until an UpdateAchievements action supplies one.
         */
        val DEFAULT = AchievementsState(
            achievements = Uninitialized(),
            viewAllAchievementsDeeplink = ""
        )
    }
}
