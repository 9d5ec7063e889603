/*
 * Reports analytics for claims summary help content under three screen names: the helpful links
 * sheet, the how claims work page and the health insurance glossary. Load methods send "screen
 * loaded" with only area and screen. Click methods add a "detail" naming the tapped item. Both
 * close methods use the same "close" detail, so only screen_name tells them apart.
 */
package life.league.claims.analytics

import life.league.core.analytics.AnalyticsTracker

class ClaimsSummaryHelpfulLinkAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {
    /**
     * Pairs with closeHelpfulLinksClicked; both use the "helpful links" screen name.
     */
    fun viewHelpfulLink() {
        analyticsTracker.trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "helpful links"
            )
        )
    }

    /**
     * Recorded under the links sheet; the how claims work page has its own load event in
     * viewHowClaimWork.
     */
    fun howClaimsWorkClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "helpful links",
                "detail" to "how claims work"
            )
        )
    }

    fun statusDefinitionClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "helpful links",
                "detail" to "claims status definitions"
            )
        )
    }

    /**
     * Records the tap only; nothing here performs the download.
     */
    fun downloadButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "helpful links",
                "detail" to "download claims"
            )
        )
    }

    fun closeHelpfulLinksClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "helpful links",
                "detail" to "close"
            )
        )
    }

    /**
     * Switches screen_name to "how claims work", so events from this method and the next group
     * apart from the links sheet.
     */
    fun viewHowClaimWork() {
        analyticsTracker.trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "how claims work"
            )
        )
    }

    fun closeHowClaimWorkClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "how claims work",
                "detail" to "close"
            )
        )
    }

    /**
     * Uses its own screen_name, "health insurance glossary", with the same area and sub-area as
     * the other summary events.
     */
    fun viewHealthInsuranceGlossary() {
        analyticsTracker.trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "health insurance glossary"
            )
        )
    }
}
