/*
 * Sends the analytics events of the chat provider service detail screen. The class implements
 * AnalyticsTracker by delegating to the wrapped tracker, so its methods call trackAnalyticsEvent
 * on itself and it can stand in wherever a plain tracker is expected.
 */
package life.league.carehome.analytics

import life.league.core.analytics.AnalyticsTracker

class ChatProvidersAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) :
    AnalyticsTracker by analyticsTracker {

    fun trackChatProviderScreenLoaded() =
        trackAnalyticsEvent(
            "screen loaded",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "chat",
                "screen_name" to "service detail"
            )
        )

    fun trackHistoryButtonClick() =
        trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "chat",
                "screen_name" to "service detail",
                "detail" to "chat history"
            )
        )

    /**
     * Uses its own "resource clicked" event name and passes serviceSelected unchanged, without
     * lowercasing.
     */
    fun trackResourceClick(serviceSelected: String) =
        trackAnalyticsEvent(
            "resource clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "chat",
                "service_name" to serviceSelected,
                "screen_name" to "service detail"
            )
        )
}
