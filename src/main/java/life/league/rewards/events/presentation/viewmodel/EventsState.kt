/*
 * Sealed set of states for the events screens: a celebration dialog, more progress updates, a
 * notification, all achievements, a URL to open, or clearing events.
 */
package life.league.rewards.events.presentation.viewmodel

import life.league.rewards.events.presentation.achievement.AchievementCelebrationUIModel
import life.league.rewards.events.presentation.notification.UpdatesUIModel
import life.league.rewards.events.presentation.progress.ProgressUIModel

sealed class EventsState {
    data class ShowCelebrationDialog(
        val celebrations: List<AchievementCelebrationUIModel>,
    ) : EventsState()

    data class ShowMoreUpdates(
        val activeProgram: List<ProgressUIModel>,
    ) : EventsState()

    data class ShowNotification(
        val updates: UpdatesUIModel,
    ) : EventsState()

    /**
     * Carries no data, so one shared instance serves every emission.
     */
    object ShowAllAchievements : EventsState()

    data class NavigateToUrl(
        val url: String,
    ) : EventsState()

    object ClearEvents : EventsState()
}
