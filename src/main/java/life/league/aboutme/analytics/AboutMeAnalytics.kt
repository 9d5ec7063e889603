/*
 * Extension functions on AnalyticsTracker that report About Me screen interactions. Most build an
 * event name and a property map with product_area "about me" and a screen_name, then send them
 * through trackAnalyticsEvent. One instead builds a typed event from About_meEvents and sends it
 * with track. No state is shared, so the calls can be made in any order.
 */
package life.league.aboutme.analytics

import life.league.analytics.About_meEvents
import life.league.core.analytics.AnalyticsTracker

/**
 * Both metricType and insightType are sent unchanged, so reports split the same card click by
 * whatever strings the caller supplies.
 */
fun AnalyticsTracker.trackAboutMeInsightsCardCtaClick(metricType: String, insightType: String) {
    trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "about me",
            "screen_name" to "about me overview",
            "resource_type" to "insight card",
            "metric_type" to metricType,
            "insight_type" to insightType
        )
    )
}

fun AnalyticsTracker.trackAboutMeMoreOptionsClicked() {
    trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "about me",
            "screen_name" to "about me overview",
            "detail" to "click more options menu",
        )
    )
}

/**
 * Unlike the other trackers, this reports a screen load rather than a click, and uses the menu
 * itself as screen_name.
 */
fun AnalyticsTracker.trackAboutMeMoreOptionsLoaded() {
    trackAnalyticsEvent(
        "screen loaded",
        mapOf(
            "product_area" to "about me",
            "screen_name" to "more options menu"
        )
    )
}

fun AnalyticsTracker.trackAboutMeOverviewTabLoaded() {
    val event = About_meEvents.buttonClickedAboutMeOverviewNavigateToAboutMeTab(
        "",
        "",
    )
    track(event)
}

fun AnalyticsTracker.trackAboutMeTabClicked(detail: String) {
    trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "about me",
            "screen_name" to "about me",
            "detail" to detail,
        )
    )
}

fun AnalyticsTracker.trackMoreOptionsAppsAndDevicesClicked() {
    trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "about me",
            "screen_name" to "more options menu",
            "detail" to "view apps and devices",
        )
    )
}

fun AnalyticsTracker.trackMoreOptionsChangeUnitsClicked() {
    trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "about me",
            "screen_name" to "more options menu",
            "detail" to "change units of measurement",
        )
    )
}
