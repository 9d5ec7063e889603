/*
 * Analytics click actions for the history tab; because the interface extends HistoryViewAction,
 * both events can be passed wherever a HistoryViewAction is accepted.
 */
package life.league.zendedex.history.presentation.state.action

import life.league.zendedex.history.analytics.HistoryAnalyticsData

sealed interface TrackHistoryTabAnalytics : HistoryViewAction {
    data class OnActivityItemClicked(
        val item: HistoryAnalyticsData
    ) : TrackHistoryTabAnalytics

    data class OnCampaignItemClicked(
        val item: HistoryAnalyticsData
    ) : TrackHistoryTabAnalytics
}
