/*
 * Tracks the all-recorded-data screen. The three click helpers route through
 * dashboardButtonClickEvent with the screen name "all recorded data" and differ only in detail,
 * while the screen load uses a typed DashboardEvents payload.
 */
package life.league.dashboard.analytics

import life.league.analytics.DashboardEvents
import life.league.core.analytics.AnalyticsTracker

/**
 * Reaches the generic branch of dashboardButtonClickEvent, because its screen name is not the
 * options menu, and sends is_empty_state as false.
 */
fun AnalyticsTracker.addMetricDataClickedInallReccordedData(metricType: String) {
    dashboardButtonClickEvent("all recorded data",metricType,"add data")
}

fun AnalyticsTracker.allReccordedDataHealthLiteracyCardClick(metricType: String) {
    dashboardButtonClickEvent("all recorded data",metricType,"click datatype literacy content")
}

fun AnalyticsTracker.clicksEditReadingInAllRecordedData(metricType: String) {
    dashboardButtonClickEvent("all recorded data",metricType,"edit reading")
}

/**
 * metricId and metricStatus are sent empty. Only metricType identifies the screen.
 */
fun AnalyticsTracker.viewAllRecordedDataScreen(metricType: String) {
    track(DashboardEvents.screenLoadedAllRecordedDataMetricType(
        metricId = "",
        metricType = metricType,
        metricStatus = ""))
}
