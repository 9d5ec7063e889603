/*
 * Shows the progress tab as a masonry screen keyed by a flag-driven config id, with default
 * analytics and a deep link action routed to the caller's handler.
 */
package life.league.healthjourney.progress.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.zendedex.core.masonry.JourneyMasonryScreen
import life.league.healthjourney.progress.Progress
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction

@Composable
fun JourneyProgressTabScreen(
    handleDeepLink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read again on every recomposition, and requires Progress.initialize to have run first,
    // otherwise accessing component throws.
    val masonryRootConfigId =
        Progress.component.useCaseModule.provideFetchProgressTabMasonryRootIdConfigUseCase()
            .invoke()

    // Since remember takes no key, the analytics keep the config id read on first composition.
    val defaultAnalytics = remember {
        MasonryDefaultAnalytics(
            configKey = masonryRootConfigId,
            productAreaAnalyticsTag = "health journey",
            screenName = "health journey progress",
        )
    }
    val leagueUiServices = Progress.component.uiServices
    // configure registers a DEEPLINK handler under journey_progress that passes each action
    // payload's url to handleDeepLink.
    JourneyMasonryScreen(
        configKey = masonryRootConfigId,
        leagueUiServices = leagueUiServices,
        modifier = modifier,
        analytics = defaultAnalytics,
        configure = {
        actionController.register(
            "journey_progress",
            "DEEPLINK",
            MasonryDeeplinkAction { actionPayload ->
                handleDeepLink(actionPayload.url)
            }
        )
        },
    )
}
