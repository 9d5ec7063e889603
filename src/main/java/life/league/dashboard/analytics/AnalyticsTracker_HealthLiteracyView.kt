/*
 * Holds the shared helpers that the dashboard tracker files call. dashboardScreenLoadedEvent
 * builds a "screen loaded" map and dashboardButtonClickEvent builds a "button clicked" map, both
 * with product_area "dashboard". The health literacy functions are thin wrappers over these two.
 */
package life.league.dashboard.analytics

import life.league.analytics.DashboardEvents
import life.league.core.analytics.AnalyticsTracker
import life.league.devicescontract.model.DevicesDataType

/**
 * Logs the same event as healthLiteracyModalLoaded whenever that function's metric string equals
 * devicesDataType.value.
 */
fun AnalyticsTracker.viewHealthLiteracyContent(devicesDataType: DevicesDataType) {
    dashboardScreenLoadedEvent("datatype content screen",devicesDataType.value)
}

fun AnalyticsTracker.dashboardScreenLoadedEvent(screenName: String, metricType: String) {
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = mapOf(
            "product_area" to "dashboard",
            "screen_name" to screenName,
            "metric_type" to metricType
        )
    )
}

fun AnalyticsTracker.healthLiteracyCardClick(metricType: String) {
    dashboardButtonClickEvent("dashboard metrics screen",metricType,"click datatype literacy content")
}

fun AnalyticsTracker.healthLiteracyModalLoaded(metricType: String) {
    dashboardScreenLoadedEvent("datatype content screen",metricType)
}


/**
 * Both strings must match exactly to take the typed branch, and that branch drops isEmptyState.
 * Any other pair, such as "all recorded data" with "edit reading", goes out as the map, which
 * holds is_empty_state as a Boolean.
 */
fun AnalyticsTracker.dashboardButtonClickEvent(
    screenName: String,
    metricType: String,
    detail: String,
    isEmptyState: Boolean = false
) {
    // The data sources click from the options menu is sent as a typed event instead of a generic one
    return if (screenName=="metric detail more options menu" &&
        detail=="view data sources"){
            track(
                DashboardEvents.buttonClickedMetricItemOptionsModalMetricTypeNavigateToAllDataSources(
                contentId = "",
                contentName = detail,
                contentfulSystem = "",
                metricId = "",
                metricType =metricType,
                metricStatus = "")
            )

        } else trackAnalyticsEvent(
            eventName = "button clicked",
            parameters = mapOf(
                "screen_name" to screenName,
                "product_area" to "dashboard",
                "metric_type" to metricType,
                "detail" to detail,
                "is_empty_state" to isEmptyState
            )
        )
}
