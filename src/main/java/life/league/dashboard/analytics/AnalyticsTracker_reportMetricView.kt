package life.league.dashboard.analytics

import life.league.analytics.DashboardEvents
import life.league.core.analytics.AnalyticsTracker

/**
 * productArea and metricName are sent empty.
 */
fun AnalyticsTracker.clicksSubmitButton(metricType:String) {
    return track(DashboardEvents.buttonClickedMetricDataEntryScreenMetricTypeSubmit(
        productArea = "",
        metricType = metricType,
        metricName = ""))
}

/**
 * This is reported as screen "add metric data".
 */
fun AnalyticsTracker.loadsReportMetricScreen(metricType: String) {
    dashboardScreenLoadedEvent("add metric data",metricType)
}
