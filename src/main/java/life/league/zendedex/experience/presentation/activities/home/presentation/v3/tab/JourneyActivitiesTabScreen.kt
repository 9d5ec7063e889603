package life.league.zendedex.experience.presentation.activities.home.presentation.v3.tab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.zendedex.core.masonry.JourneyMasonryScreen
import life.league.zendedex.experience.Experience
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.controller.MasonryEngineController

@Composable
fun JourneyActivitiesTabScreen(
    handleDeepLink: (deeplink: String) -> Unit,
    configKey: String,
    modifier: Modifier = Modifier
) {
    // Keyed on nothing, so the analytics keep the first configKey even if a later recomposition
    // passes a different one.
    val masonryAnalytics = remember {
        MasonryDefaultAnalytics(
            configKey = configKey,
            screenName = "health journey",
            screenType = "health journey activities"
        )
    }
    // Actions named DEEPLINK in group journey_activities pass only the payload url to
    // handleDeepLink; other payload fields are dropped.
    JourneyMasonryScreen(
        configKey = configKey,
        leagueUiServices = Experience.component.leagueUiServices,
        modifier = modifier,
        masonryEngineAnalytics = masonryAnalytics,
        onLaunch = { controller: MasonryEngineController ->
            // register the deeplink action against the masonry controller
            controller.actionController.register(
                group = "journey_activities",
                name = "DEEPLINK",
                masonryAction = MasonryDeeplinkAction(
                    launchDeeplink = { actionPayload ->
                        handleDeepLink(actionPayload.url)
                    }
                )
            )
        }
    )
}
