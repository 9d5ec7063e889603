/*
 * Reports analytics events for the claim details screen by passing a fixed event name and property
 * map to AnalyticsTracker. One method reports the screen load. Every other method reports a button
 * click, shares the same claims area and screen properties, and differs only in its "detail"
 * value. The class holds no state, so methods can be called in any order and as often as the UI
 * needs.
 */
package life.league.claims.analytics

import life.league.core.analytics.AnalyticsTracker

class ClaimDetailsLandingAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {
    /**
     * The screen-load event carries no "detail" key, unlike the click events below.
     */
    fun viewClaimDetailsLanding() {
        analyticsTracker.trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "claim details",
                "screen_name" to "claim details"
            )
        )
    }

    /**
     * Each click event repeats the three screen properties so it can be grouped with the load
     * event above; only "detail" changes between methods.
     */
    fun getSupportClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "claim details",
                "screen_name" to "claim details",
                "detail" to "get support"
            )
        )
    }

    fun showCostDetailsClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "claim details",
                "screen_name" to "claim details",
                "detail" to "view show cost details"
            )
        )
    }

    fun planProgressClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "claim details",
                "screen_name" to "claim details",
                "detail" to "view plan progress"
            )
        )
    }

    /**
     * The detail strings here and in the two tooltip methods below are the values reported
     * downstream, so renaming them changes the recorded data.
     */
    fun yourPlanPaidClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "claim details",
                "screen_name" to "claim details",
                "detail" to "view your plan paid tooltip"
            )
        )
    }

    fun yourMemberDiscountToolTipClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "claim details",
                "screen_name" to "claim details",
                "detail" to "view your member discount tooltip"
            )
        )
    }

    fun otherInsurancePaidClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "claim details",
                "screen_name" to "claim details",
                "detail" to "view other insurance paid tooltip"
            )
        )
    }

    /**
     * Records only the tap; this method starts no download itself.
     */
    fun downloadEobClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "claim details",
                "screen_name" to "claim details",
                "detail" to "download explanation of benefits"
            )
        )
    }
}
