/*
 * Reports analytics for the claims summary filter screen: a load event when the options appear,
 * and click events for clearing, applying and closing. Each call builds its map afresh and sends
 * it at once through AnalyticsTracker; nothing is kept between calls.
 */
package life.league.claims.analytics

import life.league.core.analytics.AnalyticsTracker

class ClaimsSummaryFilterAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {

    fun viewFilterOptions() {
        analyticsTracker.trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "filters"
            )
        )
    }

    fun clearAllFilterResultsClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "filters",
                "detail" to "clear all"
            )
        )
    }

    /**
     * The selected filters go in as a list, not joined into a string, so this map mixes String and
     * List values. An empty list is still sent under "selectedFilters".
     */
    fun showFilterResultsClicked(selectedFilters: List<String>) {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "filters",
                "detail" to "show results",
                "selectedFilters" to selectedFilters
            )
        )
    }

    fun closeFilterOptionsClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "filters",
                "detail" to "close"
            )
        )
    }
}
