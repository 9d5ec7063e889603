/*
 * Records the history tab's click analytics. It acts only on TrackHistoryTabAnalytics actions,
 * such as those HistoryItemDetailSideEffect sends before navigating.
 */
package life.league.zendedex.history.presentation.state.sideeffect

import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.history.analytics.trackHistoryActivityItemClicked
import life.league.zendedex.history.analytics.trackHistoryCampaignItemClicked
import life.league.zendedex.history.presentation.state.HistoryViewState
import life.league.zendedex.history.presentation.state.action.HistoryViewAction
import life.league.zendedex.history.presentation.state.action.TrackHistoryTabAnalytics

class HistoryTabAnalyticsSideEffect(
    private val analyticsTracker: AnalyticsTracker,
) : suspend ((HistoryViewAction) -> Unit, HistoryViewState, HistoryViewAction) -> Unit {
    override suspend operator fun invoke(
        sendAction: (HistoryViewAction) -> Unit,
        state: HistoryViewState,
        action: HistoryViewAction,
    ) {
        if (action is TrackHistoryTabAnalytics) {
            // Each of the two click actions maps to its own tracker call, carrying the item's
            // analytics data. State is never read and no further action is sent.
            when (action) {
                is TrackHistoryTabAnalytics.OnCampaignItemClicked ->
                    analyticsTracker.trackHistoryCampaignItemClicked(data = action.item)

                is TrackHistoryTabAnalytics.OnActivityItemClicked ->
                    analyticsTracker.trackHistoryActivityItemClicked(data = action.item)
            }
        }
    }
}
