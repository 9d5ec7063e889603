/*
 * Actions for AchievementsReducer: a load request switches the list to loading, and an update
 * delivers the resulting list state and the view-all deeplink.
 */
package life.league.zendedex.experience.presentation.achievements.state

import life.league.core.observable.State
import life.league.zendedex.experience.presentation.achievements.models.AchievementUiModel

sealed interface AchievementsAction {
    /**
     * The reducer reads neither messageType nor params; in the reducer only the action's type
     * matters.
     */
    data class LoadAchievements(
        val messageType: String,
        val params: Map<String, String>,
    ) : AchievementsAction

    data class UpdateAchievements(
        val achievementsState: State<List<AchievementUiModel>>,
        val viewAllAchievementsDeeplink: String,
    ) : AchievementsAction
}
