/*
 * Shows the activities tab as a masonry screen for the given configKey, with fixed analytics tags.
 * It also routes deeplink actions back to the caller.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v3.tab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.zendedex.core.masonry.JourneyMasonryScreen
import life.league.zendedex.experience.Experience
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction

@Composable
fun JourneyActivitiesTabScreen(
    handleDeepLink: (deeplink: String) -> Unit,
    configKey: String,
    modifier: Modifier = Modifier
) {
    // remember has no keys, so the analytics keep the first configKey even if a later
    // recomposition passes a different one.
    val masonryAnalytics = remember {
        MasonryDefaultAnalytics(
            configKey = configKey,
            productAreaAnalyticsTag = "health journey",
            screenName = "health journey activities"
        )
    }
    // The configure block registers a DEEPLINK handler under "journey_activities". Actions of that
    // namespace and type call handleDeepLink with the payload url.
    JourneyMasonryScreen(
        configKey = configKey,
        leagueUiServices = Experience.component.leagueUiServices,
        modifier = modifier,
        analytics = masonryAnalytics,
        configure = {
            // register the deeplink action against the masonry controller
            actionController.register(
                namespace = "journey_activities",
                type = "DEEPLINK",
                action = MasonryDeeplinkAction(
                    action = { actionPayload ->
                        handleDeepLink(actionPayload.url)
                    }
                )
            )
        }
    )
}
