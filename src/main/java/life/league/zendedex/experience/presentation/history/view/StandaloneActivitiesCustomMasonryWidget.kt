package life.league.zendedex.experience.presentation.history.view

import androidx.compose.runtime.Composable
import life.league.zendedex.experience.presentation.utils.navigateToHealthActivityDetails
import life.league.zendedex.navigation.ZendeDexNavigation
import life.league.home.contract.data.CustomWidgetUseCase

class StandaloneActivitiesCustomMasonryWidget : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(
        deeplinkHandler: (String) -> Unit,
    ) {
        // The widget never navigates itself. Both "see all" and single-activity taps go through
        // the host's deeplinkHandler, the first with the STANDALONE_ACTIVITIES route string.
        StandaloneActivitiesSection(
            seeAllActivitiesHandler = {
                deeplinkHandler(ZendeDexNavigation.STANDALONE_ACTIVITIES.toString())
            },
            activityHandler = { healthActivity ->
                navigateToHealthActivityDetails(healthActivity, deeplinkHandler)
            },
        )
    }
}
