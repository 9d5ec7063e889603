/*
 * Records dashboard insights analytics as untyped events by handing trackAnalyticsEvent an event
 * name and a string map. The two metric-card clicks send the same detail and differ only in
 * screen_name, "all insights" versus "health profile". That screen_name is what separates the two
 * entry points in the data.
 */
package life.league.dashboard.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.devicescontract.model.DevicesDataType

fun AnalyticsTracker.trackViewAllMetricsButtonClick() {
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "screen_name" to "health profile",
            "product_area" to "dashboard",
            "detail" to "click all insights"
        )
    )
}

/**
 * Shares screen_name "all insights" with allInsightsMetricCardClicked, so loads and card clicks on
 * that screen carry the same screen tag.
 */
fun AnalyticsTracker.viewAllInsightsScreen() {
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = mapOf(
            "product_area" to "dashboard",
            "screen_name" to "all insights"
        )
    )
}

fun AnalyticsTracker.allInsightsMetricCardClicked(devicesDataType: DevicesDataType) {
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "product_area" to "dashboard",
            "screen_name" to "all insights",
            "metric_type" to devicesDataType.value,
            "detail" to "click metric cards"
        )
    )
}

fun AnalyticsTracker.yourInsightsMetricCardClicked(devicesDataType: DevicesDataType) {
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "product_area" to "dashboard",
            "screen_name" to "health profile",
            "metric_type" to devicesDataType.value,
            "detail" to "click metric cards"
        )
    )
}
