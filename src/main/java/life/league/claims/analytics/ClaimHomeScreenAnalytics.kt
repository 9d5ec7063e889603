/*
 * Reports analytics for the recent claims widget: one load event and two click events. All three
 * go through AnalyticsTracker with the same area and screen properties.
 */
package life.league.claims.analytics

import life.league.core.analytics.AnalyticsTracker

class ClaimHomeScreenAnalytics(private val analyticsTracker: AnalyticsTracker) {

    fun viewRecentClaimsWidget() {
        analyticsTracker.trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "recent claims widget",
                "screen_name" to "recent claims widget"
            )
        )
    }

    /**
     * Clicks differ from the load event only in event name and the added "detail" key. "claim" is
     * recorded for any card, with no claim identifier.
     */
    fun claimCardClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "recent claims widget",
                "screen_name" to "recent claims widget",
                "detail" to "claim"
            )
        )
    }

    fun viewAllClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "recent claims widget",
                "screen_name" to "recent claims widget",
                "detail" to "view all"
            )
        )
    }
}
