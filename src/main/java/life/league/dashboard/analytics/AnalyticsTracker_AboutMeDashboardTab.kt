/*
 * Records About Me analytics as untyped events: trackAnalyticsEvent gets an event name and a
 * string map tagged with product_area "about me". The insights CTA click adds the metric type and
 * the insight type to that map.
 */
package life.league.dashboard.analytics

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.trackAboutMeMetricsTabLoaded() {
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = mapOf(
            "product_area" to "about me",
            "screen_name" to "about me metrics"
        )
    )
}

fun AnalyticsTracker.trackAboutMeInsightsCardCtaClick(
    metricType: String,
    insightType: String
) {
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "product_area" to "about me",
            "screen_name" to "about me overview",
            "resource_type" to "insight card",
            "metric_type" to metricType,
            "insight_type" to insightType
        )
    )
}
