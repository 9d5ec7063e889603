/*
 * Tracks the add-metric-data screen. Its load goes through dashboardScreenLoadedEvent as an
 * untyped event with screen_name "add metric data", while submit sends a typed DashboardEvents
 * payload that carries only metricType.
 */
package life.league.dashboard.analytics

import life.league.analytics.DashboardEvents
import life.league.core.analytics.AnalyticsTracker

/**
 * metricId and metricStatus are sent empty.
 */
fun AnalyticsTracker.clicksSubmitButton(metricType:String) {
    return track(DashboardEvents.buttonClickedMetricDataEntryScreenMetricTypeSubmit(
        metricId = "",
        metricType = metricType,
        metricStatus = ""))
}

fun AnalyticsTracker.loadsReportMetricScreen(metricType: String) {
    dashboardScreenLoadedEvent("add metric data",metricType)
}
