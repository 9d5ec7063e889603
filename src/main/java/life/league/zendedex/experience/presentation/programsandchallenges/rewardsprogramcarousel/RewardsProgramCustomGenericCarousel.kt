/*
 * Renders the rewards program widget for a masonry custom widget slot. DisplayCustomWidget creates
 * a store seeded with the widget's masonry data and hands it to DisplayRewardsProgramWidget. That
 * function observes the store's state and cross-fades between a loading placeholder, the carousel,
 * or nothing. The deeplink handler and analytics tracker are passed unchanged to
 * RewardsProgramCarousel.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.zendedex.experience.analytics.ExperienceProgressTabAnalytics
import life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.state.RewardsProgramWidgetViewAction
import life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.state.RewardsProgramWidgetViewState
import life.league.zendedex.experience.presentation.programsandchallenges.rewardsprogramcarousel.state.rememberRewardsProgramCarouselStore
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.home.contract.data.MasonryCustomWidgetData

/**
 * The masonry data is kept only to seed the store; the class holds no other state of its own.
 */
internal class RewardsProgramCustomGenericCarousel(
    private val masonryCustomWidgetData: MasonryCustomWidgetData,
    private val analyticsTracker: ExperienceProgressTabAnalytics
) : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        DisplayRewardsProgramWidget(deeplinkHandler, rememberRewardsProgramCarouselStore(masonryCustomWidgetData))
    }

    /**
     * Takes the store as a parameter rather than creating it, so this rendering can be driven by
     * any Store with this state and action type.
     */
    @Composable
    internal fun DisplayRewardsProgramWidget(
        deeplinkHandler: (String) -> Unit,
        store: Store<RewardsProgramWidgetViewState, RewardsProgramWidgetViewAction>
    ) {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // the last collected state stays on screen until it resumes.
        val state by store.state.collectAsStateWithLifecycle()
        // Keyed on state.data alone, so changes elsewhere in the view state do not start a fade.
        Crossfade(
            targetState = state.data,
            label = "DisplayRewardsProgramWidget"
        ) { widgetState ->
            when (widgetState) {
                is Loaded -> {
                    // A loaded result with no items renders nothing, the same as Uninitialized and
                    // Failed, so an empty program leaves no blank carousel in the feed.
                    if (widgetState.data.items.isNotEmpty()) {
                        RewardsProgramCarousel(widgetState.data, deeplinkHandler, analyticsTracker)
                    }
                }

                is Loading -> {
                    RewardsProgramCarouselLoadingView()
                }

                is Uninitialized, is Failed -> Unit
            }
        }
    }
}
