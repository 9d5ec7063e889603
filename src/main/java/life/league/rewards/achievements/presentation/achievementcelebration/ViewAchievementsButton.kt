/*
 * Composable primary button that, on click, records one analytics event per achievement in the
 * celebration state, opens the full achievements list when a NavController is present, and then
 * runs the supplied callback.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.analytics.trackSelectViewAchievementsOptionFromAchievementCelebration
import life.league.rewards.core.navigation.InternalRewardsNavigator

internal class ViewAchievementsButton(
    private val state: AchievementCelebrationState,
    private val tracker: AnalyticsTracker,
    private val navController: NavController?,
    private val rewardsNavigator: InternalRewardsNavigator,
    private val onViewAchievementClick: () -> Unit
) : @Composable () -> Unit {

    @Composable override fun invoke() {
        // fillMaxWidth(0.9f) gives the button 90% of the available width, for example 324 dp
        // inside a 360 dp-wide parent.
        GenesisButton(
            style = ButtonStyle.Primary,
            modifier = Modifier.fillMaxWidth(0.9f),
            text = stringResource(R.string.rewards_view_achievements),
            onClick = {
                state.achievements.forEach { detail: AchievementDetail ->
                    tracker.trackSelectViewAchievementsOptionFromAchievementCelebration(
                        detail.id,
                        detail.name
                    )
                }
                navController?.apply {
                    // Runs only when navController is non-null; with null, events are still
                    // tracked and onViewAchievementClick still runs, just without navigation.
                    rewardsNavigator.navigateToViewAllAchievements(this)
                }
                onViewAchievementClick()
            }
        )
    }
}
