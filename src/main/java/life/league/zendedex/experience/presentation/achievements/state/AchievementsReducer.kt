/*
 * Pure reducer that returns a new AchievementsState copy for each action and leaves the old state
 * untouched.
 */
package life.league.zendedex.experience.presentation.achievements.state

import life.league.core.observable.Loading

class AchievementsReducer() : (AchievementsState, AchievementsAction) -> AchievementsState {
    override fun invoke(state: AchievementsState, action: AchievementsAction): AchievementsState {
        // The when covers the sealed actions exhaustively, so a new action type will not compile
        // until it is handled here; LoadAchievements keeps the previous deeplink.
        return when (action) {
            is AchievementsAction.LoadAchievements -> state.copy(
                achievements = Loading()
            )

            is AchievementsAction.UpdateAchievements -> state.copy(
                achievements = action.achievementsState,
                viewAllAchievementsDeeplink = action.viewAllAchievementsDeeplink
            )
        }
    }
}
