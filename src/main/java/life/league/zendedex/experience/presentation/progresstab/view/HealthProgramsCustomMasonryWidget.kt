/*
 * Fits the health programs content into the CustomWidgetUseCase contract, passing through the
 * masonry widget data it was built with and routing three click paths to the host's
 * deeplinkHandler. A campaign click opens that program's details and logs an analytics event. A
 * next-activity click opens the activity's details. The explore button opens the program library.
 */
package life.league.zendedex.experience.presentation.progresstab.view

import androidx.compose.runtime.Composable
import life.league.zendedex.experience.analytics.ExperienceProgressTabAnalytics
import life.league.zendedex.experience.presentation.utils.navigateToHealthActivityDetails
import life.league.zendedex.navigation.ZendeDexNavigation
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.home.contract.data.MasonryCustomWidgetData

class HealthProgramsCustomMasonryWidget(
    private val masonryCustomWidgetData: MasonryCustomWidgetData,
    private val analyticsTracker: ExperienceProgressTabAnalytics
) : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        HealthProgramsWidgetContent(
            onActionButtonClicked = {campaign ->
                deeplinkHandler(ZendeDexNavigation.PROGRAM_DETAILS(campaign.id).toString())
                analyticsTracker.trackProgramClicked(campaign.name, campaign.id, campaign.type)
            },
            onNextActivityClicked = { healthActivity ->
                navigateToHealthActivityDetails(healthActivity, deeplinkHandler)
            },
            masonryCustomWidgetData = masonryCustomWidgetData,
            onExploreLibraryButtonClicked = {
                deeplinkHandler(ZendeDexNavigation.PROGRAM_LIBRARY.toString())
            },
        )
    }
}
