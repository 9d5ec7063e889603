/*
 * Reports analytics for the claims summary landing screen: its load, clicks on its buttons and
 * cards, and each extra page of claims loaded. Most methods send fixed maps through
 * AnalyticsTracker; only nextPageLoaded builds its properties from arguments.
 */
package life.league.claims.analytics

import life.league.claims.domain.model.PaginationStrategy
import life.league.core.analytics.AnalyticsTracker

class ClaimsSummaryLandingAnalytics(private val analyticsTracker: AnalyticsTracker) {

    fun viewLandingScreen() {
        analyticsTracker.trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "summary"
            )
        )
    }

    fun helpfulLinkButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "summary",
                "detail" to "helpful links"
            )
        )
    }

    fun claimCardClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "summary",
                "detail" to "claim"
            )
        )
    }

    fun filterClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "summary",
                "detail" to "filters"
            )
        )
    }

    /**
     * Sends "screen loaded" rather than a click, so paging shows up as a load of the same summary
     * screen with a "new claims added" detail. currentPage is passed through as given.
     */
    fun nextPageLoaded(
        currentPage: String,
        paginationType: PaginationStrategy,
        totalPages: Int?
    ) {
        analyticsTracker.trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "summary",
                "detail" to "new claims added",
                "current_page" to currentPage,
                "pagination_type" to when (paginationType) {
                    // The when has no else branch, so adding a PaginationStrategy value stops this
                    // compiling until that value gets a string here.
                    PaginationStrategy.OFFSET -> "offset"
                    PaginationStrategy.CURSOR -> "cursor"
                }
            ) + buildMap {
                // total_pages is added only when known. With totalPages = 5 the map gains
                // "total_pages" to "5"; with null the key is left out rather than sent empty. The
                // two maps share no keys, so the plus merge loses nothing.
                if (totalPages != null) {
                    put("total_pages", totalPages.toString())
                }
            }
        )
    }

    fun loadMoreButtonClicked() {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "claims",
                "sub_product_area" to "summary",
                "screen_name" to "summary",
                "detail" to "load more"
            )
        )
    }
}
