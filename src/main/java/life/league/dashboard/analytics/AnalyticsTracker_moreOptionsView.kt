/*
 * Tracks options-menu clicks on the metric detail screen. "view all data" takes the generic click
 * path, while the data sources click sends the same typed payload that dashboardButtonClickEvent
 * builds for "view data sources".
 */
package life.league.dashboard.analytics

import life.league.analytics.DashboardEvents
import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.clicksViewAllDataFromMoreOptions(metricType:String) {
    dashboardButtonClickEvent("metric detail more options menu",metricType,"view all data")
}

fun AnalyticsTracker.clicksViewDataSourcesFromMoreOptions(metricType: String) {
    track(DashboardEvents.buttonClickedMetricItemOptionsModalMetricTypeNavigateToAllDataSources(
        contentId = "",
        contentName = "view data sources",
        contentfulSystem = "",
        metricId = "",
        metricType = metricType,
        metricStatus = ""))
}
