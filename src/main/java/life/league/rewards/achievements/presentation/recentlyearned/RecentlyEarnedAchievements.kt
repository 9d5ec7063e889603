/*
 * Renders a Compose section of recently earned achievements. The public composable collects the
 * view model's recent-achievement stream and asks the view model to fetch. Once the stream holds a
 * Loaded value, it draws a grey divider strip and passes the list to the private overload. That
 * overload shows either an empty-state card with a view-all action or an achievement section whose
 * clicks log analytics and open badge details. Navigation in both paths happens only when a
 * NavController is present.
 */
package life.league.rewards.achievements.presentation.recentlyearned

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Loaded
import life.league.genesis.commons.compose.component.banner.disabledBackgroundColor
import life.league.genesis.commons.compose.component.widget.GenesisEmptySectionView
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.injection.getAchievementsComponent
import life.league.rewards.achievements.presentation.badgedetail.showBadgeDetails
import life.league.rewards.achievements.presentation.components.AchievementSection
import life.league.rewards.analytics.trackViewAchievementDetailsFromRecentlyEarnedSection
import life.league.rewards.analytics.trackViewAllAchievementsFromRecentlyEarnedSection
import life.league.rewards.core.navigation.InternalRewardsNavigator

@Composable
fun RecentlyEarnedAchievements(
    analyticsTracker: AnalyticsTracker,
    modifier: Modifier = Modifier,
    model: RecentAchievementsViewModel = viewModel(
        factory = getAchievementsComponent().viewModelFactory
    ),
    controller: NavController? = rememberNavController()
) {
    // The initial value is null, so the first frames fall into the else branch and nothing is
    // drawn until the flow emits.
    val recentAchievements by model.recentAchievements.collectAsState(null)

    // Binding the value to response lets the Loaded branch smart-cast it; any other value,
    // including the initial null, renders nothing.
    when (val response = recentAchievements) {
        is Loaded -> {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                HalfVerticalSpacer()
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(disabledBackgroundColor(theme = GenesisTheme)))
                // Invoking response returns the loaded payload; a null recentAchievements becomes
                // an empty list, which routes to the empty-state card rather than hiding the
                // section.
                RecentlyEarnedAchievements(
                    response().recentAchievements ?: emptyList(), analyticsTracker, modifier = modifier
                        .fillMaxWidth()
                        .padding(
                            start = GenesisTheme.spacing.oneAndHalf,
                            end = GenesisTheme.spacing.oneAndHalf,
                            top = GenesisTheme.spacing.two,
                            bottom = GenesisTheme.spacing.two
                        ),
                    controller = controller
                )
            }
        }
        else -> {}
    }

    // Keyed on the view model, so the fetch runs when this composable enters composition or the
    // model instance changes, not on every recomposition.
    LaunchedEffect(model) {
        model.fetchRecentlyEarnedAchievements()
    }
}

/**
 * The navigator default is resolved from the achievements component whenever the caller passes
 * none, which the public overload never does.
 */
@Composable
private fun RecentlyEarnedAchievements(
    list: List<AchievementDetail>,
    tracker: AnalyticsTracker,
    modifier: Modifier = Modifier,
    controller: NavController? = rememberNavController(),
    navigator: InternalRewardsNavigator = getAchievementsComponent().provideNavigator(),
) {
    // An empty list still shows a header and a view-all action, so users can reach the full
    // achievements screen.
    if (list.isEmpty()) {
        // The call-to-action always records the analytics event, but navigates only if a
        // controller exists.
        GenesisEmptySectionView(
            header = stringResource(R.string.rewards_achievements),
            title = stringResource(R.string.rewards_nothing_to_see_here),
            description = stringResource(R.string.rewards_complete_activities_to_unlock),
            ctaText = stringResource(R.string.rewards_view_all),
            modifier = modifier,
            ctaAction = {
                tracker.trackViewAllAchievementsFromRecentlyEarnedSection()
                controller?.let { navigator.navigateToViewAllAchievements(it) }
            })
    } else {
        // The context is read here during composition because the click lambda runs later, outside
        // composition, where LocalContext cannot be read.
        val context: Context = LocalContext.current
        // Each achievement click logs its id and name before opening its badge details.
        AchievementSection(
            titleText = stringResource(R.string.rewards_achievements),
            analyticsTracker = tracker,
            achievements = list,
            onAchievementClick = { achievement ->
                tracker.trackViewAchievementDetailsFromRecentlyEarnedSection(
                    achievementId = achievement.id, achievementName = achievement.name
                )
                showBadgeDetails(context = context, badge = achievement, navController = controller)
            },
            showViewAll = true,
            modifier = modifier,
            navController = controller
        )
    }
}
