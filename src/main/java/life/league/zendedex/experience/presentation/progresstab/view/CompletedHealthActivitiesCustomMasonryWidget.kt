/*
 * Fits the completed health activities content into the home screen's CustomWidgetUseCase
 * contract, so every click in the widget goes through the deeplinkHandler that the host passes in.
 */
package life.league.zendedex.experience.presentation.progresstab.view

import androidx.compose.runtime.Composable
import life.league.zendedex.experience.presentation.utils.navigateToHealthActivityDetails
import life.league.zendedex.navigation.ZendeDexNavigation
import life.league.home.contract.data.CustomWidgetUseCase

class CompletedHealthActivitiesCustomMasonryWidget() : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        CompletedHealthActivitiesContent(
            onHealthActivityClicked = { healthActivity ->
                navigateToHealthActivityDetails(healthActivity, deeplinkHandler)
            },
            onActionButtonClicked = {
                deeplinkHandler(ZendeDexNavigation.VIEW_COMPLETED_ACTIVITIES_HISTORY.toString())
            },
        )
    }
}
