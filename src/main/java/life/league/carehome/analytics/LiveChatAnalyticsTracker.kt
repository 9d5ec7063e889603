/*
 * Wraps a core AnalyticsTracker to record one event, a tap on the live chat entry point, whose
 * screen_name is "get care" rather than "homepage".
 */
package life.league.carehome.analytics

import life.league.core.analytics.AnalyticsTracker

class LiveChatAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) {
    internal fun trackLiveChatEntryPointSelected() =
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "live chat",
                "screen_name" to "get care",
                "detail" to "entry point"
            )
        )
}
