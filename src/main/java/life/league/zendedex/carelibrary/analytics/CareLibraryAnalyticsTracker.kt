/*
 * Records a button-click event for a care library search, with fixed product area, screen and
 * detail values plus the keyword passed in.
 */
package life.league.zendedex.carelibrary.analytics

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.trackCareLibrarySearchClicked(keyword: String) {
    trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "health journey",
            "screen_name" to "health journey care library",
            "sub_product_area" to "care library",
            "detail" to "search",
            "keyword" to keyword,
        )
    )
}
