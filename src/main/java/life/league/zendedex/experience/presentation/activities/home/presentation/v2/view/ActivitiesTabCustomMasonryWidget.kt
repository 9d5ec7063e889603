/*
 * Provides the activities-tab masonry widget for the home custom-widget contract. When the host
 * calls DisplayCustomWidget with its deeplink handler, the widget renders
 * ActivitiesTabCustomMasonryWidgetContent and supplies its three click callbacks. Every callback
 * first routes through the host's deeplink handler and then reports the click to the analytics
 * tracker. The widget keeps no state of its own, so all list data comes from the content's default
 * store.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v2.view

import androidx.compose.runtime.Composable
import life.league.zendedex.experience.analytics.ExperienceActivitiesTabAnalytics
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.zendedex.experience.presentation.utils.navigateToHealthActivityDetails
import life.league.zendedex.navigation.ZendeDexNavigation
import life.league.home.contract.data.CustomWidgetUseCase

/**
 * The analytics tracker is injected and shared by all three callbacks; it only receives click
 * events.
 */
internal class ActivitiesTabCustomMasonryWidget(
    private val analyticsTracker: ExperienceActivitiesTabAnalytics,
) : CustomWidgetUseCase {
    /**
     * The host owns navigation, so every route leaves through deeplinkHandler instead of a local
     * navigator.
     */
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        // The two card callbacks do the same thing for the V2 and V3 card models, each of which
        // carries its own analyticsData. The explore button sends the string form of
        // PROGRAM_LIBRARY to the deeplink handler.
        ActivitiesTabCustomMasonryWidgetContent(
            onHealthActivityCardClick = { healthActivity ->
                navigateToHealthActivityDetails(
                    healthActivity = healthActivity,
                    deeplinkHandler = deeplinkHandler,
                )
                analyticsTracker.trackActivityClicked(
                    healthActivityAnalyticsData = healthActivity.analyticsData,
                )
            },
            onHealthActivityCardV3Click = { healthActivity ->
                navigateToHealthActivityDetails(
                    healthActivity = healthActivity,
                    deeplinkHandler = deeplinkHandler,
                )
                analyticsTracker.trackActivityClicked(
                    healthActivityAnalyticsData = healthActivity.analyticsData,
                )
            },
            onExploreLibraryButtonClicked = {
                deeplinkHandler.invoke(
                    ZendeDexNavigation.PROGRAM_LIBRARY.toString(),
                )
                analyticsTracker.trackExploreLibraryButtonClicked()
            }
        )
    }
}
