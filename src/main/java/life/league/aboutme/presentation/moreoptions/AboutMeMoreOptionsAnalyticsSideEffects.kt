/*
 * Turns more-options actions into analytics events as a side effect, called with the dispatch
 * function, the current state and the action. It only reads the action and sends tracking calls;
 * it never dispatches or changes state.
 */
package life.league.aboutme.presentation.moreoptions

import life.league.aboutme.analytics.trackAboutMeMoreOptionsLoaded
import life.league.aboutme.analytics.trackMoreOptionsAppsAndDevicesClicked
import life.league.aboutme.analytics.trackMoreOptionsChangeUnitsClicked
import life.league.core.analytics.AnalyticsTracker

internal class AboutMeMoreOptionsAnalyticsSideEffects(
    private val analyticsTracker: AnalyticsTracker
) : suspend ((AboutMeMoreOptionsAction) -> Unit, MoreOptionsState, AboutMeMoreOptionsAction) -> Unit {
    override suspend fun invoke(
        function: (AboutMeMoreOptionsAction) -> Unit,
        state: MoreOptionsState,
        action: AboutMeMoreOptionsAction
    ) {
        // AddMenuItems has no event, so the else branch ignores it, and any action later added to
        // the sealed interface would be ignored here too.
        when (action) {
            AboutMeMoreOptionsAction.LoadInitialData -> analyticsTracker.trackAboutMeMoreOptionsLoaded()
            AboutMeMoreOptionsAction.NavigateToUnits -> analyticsTracker.trackMoreOptionsChangeUnitsClicked()
            AboutMeMoreOptionsAction.NavigateToAppsAndDevices -> analyticsTracker.trackMoreOptionsAppsAndDevicesClicked()
            else -> Unit
        }
    }
}
