/*
 * Fits the missed health activities content into the CustomWidgetUseCase contract. An activity
 * click opens that activity's details through the shared navigation helper.
 */
package life.league.zendedex.experience.presentation.progresstab.view

import androidx.compose.runtime.Composable
import life.league.zendedex.experience.presentation.utils.navigateToHealthActivityDetails
import life.league.zendedex.navigation.ZendeDexNavigation
import life.league.home.contract.data.CustomWidgetUseCase

class MissedHealthActivitiesCustomMasonryWidget() : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        MissedHealthActivitiesContent(
            onHealthActivityClicked = { healthActivity ->
                navigateToHealthActivityDetails(healthActivity, deeplinkHandler)
            },
            onActionButtonClicked = {
                deeplinkHandler(ZendeDexNavigation.VIEW_MISSED_ACTIVITIES_HISTORY.toString())
            },
        )
    }
}
