/*
 * Gives host screens the achievements composables. The two factory methods return an empty
 * composable when their flag is false, so callers can place them without checking the flag
 * themselves.
 */
package life.league.rewards.achievements

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.rewards.achievements.injection.RewardsAchievementsComponent
import life.league.rewards.achievements.presentation.milestonetracker.MilestoneTracker
import life.league.rewards.achievements.presentation.recentlyearned.RecentlyEarnedAchievements
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsContent
import life.league.rewards.analytics.trackAboutMeAchievementsTabLoaded

class RewardsAchievementsViews(
  private val rewardsAchievementsComponent: RewardsAchievementsComponent
) {
  @Composable
  fun AllAchievementsView(
    tracker: AnalyticsTracker?
  ) {
    return ViewAllAchievementsContent(
      controller = LocalView.current.findNavController(),
      tracker = tracker,
      onLoaded = { tracker?.trackAboutMeAchievementsTabLoaded() }
    )
  }

  fun milestoneTrackerView(
    showView: Boolean
  ): @Composable () -> Unit {
    return if (showView) { { MilestoneTracker() } } else { { } }
  }

  fun recentlyEarnedAchievementsView(
    showView: Boolean
  ): @Composable (NavController?) -> Unit {
    return if (showView) {
      { navController ->
        RecentlyEarnedAchievements(
          analyticsTracker = rewardsAchievementsComponent.provideAnalyticsTracker(),
          controller = navController
        )
      }
    } else {
      { }
    }
  }
}
