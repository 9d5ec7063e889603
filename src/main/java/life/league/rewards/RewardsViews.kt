package life.league.rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import life.league.core.analytics.AnalyticsTracker
import life.league.rewards.achievements.RewardsAchievementsViews
import life.league.rewards.core.navigation.InternalRewardsNavigator
import life.league.rewards.ui.pointspillinfo.PointsPillInfoIcon

/**
 * Rewards views
 */
class RewardsViews(
    private val achievementsViews: RewardsAchievementsViews,
    internal val internalRewardsNavigator: InternalRewardsNavigator,
) {
    /**
     * Displays all achievements list UI.
     * @param tracker Enables tracking of achievements & dialogs
     */
    @Composable
    fun AllAchievementsView(tracker: AnalyticsTracker? = null){
        // A null tracker is passed through unchanged to achievementsViews.
        return achievementsViews.AllAchievementsView(tracker)
    }

    /**
     * Milestone tracker UI.
     */
    fun milestoneTracker(
        tracker: Boolean
    ): @Composable () -> Unit {
        // Returns the composable lambda built by achievementsViews rather than composing here, so
        // the caller decides where it is placed.
        return achievementsViews.milestoneTrackerView(tracker)
    }

    /**
     * Shows points pill icon which displays points info dialog.
     *
     * @param navController parent NavController
     * @param onClick optional override onClick
     */
    fun pointsPillInfoIcon(
        navController: NavController?,
        onClick: (() -> Unit)? = null
    ): @Composable () -> Unit = {
        PointsPillInfoIcon(
            onClick = onClick ?: remember(navController, this) {
                {
                    // With a null navController the default click does nothing. The lambda is
                    // remembered per navController and per RewardsViews instance.
                    navController?.let {
                        internalRewardsNavigator.showPointsInfoDialog(
                            navController
                        )
                    }
                }
            }
        )
    }

    /**
     * Recently earned achievements view.
     */
    fun recentlyEarnedAchievements(
        tracker: Boolean
    ): @Composable (NavController?) -> Unit {
        return achievementsViews.recentlyEarnedAchievementsView(tracker)
    }
}
