/*
 * Click handler that sends one close-option analytics event, carrying id and name, for each
 * achievement in the celebration state, then runs the supplied close callback.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import life.league.core.analytics.AnalyticsTracker
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.analytics.trackSelectCloseOptionFromAchievementCelebration

internal class CloseAnalyticsAction(
    private val state: AchievementCelebrationState,
    private val onCloseClick: () -> Unit,
    private val tracker: AnalyticsTracker
) : () -> Unit {

    override fun invoke() {
        state.achievements.forEach { detail: AchievementDetail ->
            tracker.trackSelectCloseOptionFromAchievementCelebration(detail.id, detail.name)
        }
        // Runs only after every event is sent; with an empty achievement list no events are sent
        // and the callback still runs.
        onCloseClick()
    }
}
