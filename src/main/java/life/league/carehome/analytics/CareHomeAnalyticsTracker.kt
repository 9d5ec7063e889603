/*
 * Wraps a core AnalyticsTracker to emit the click events of the care home screen, one method per
 * tappable element. Each method sends a "button clicked" event whose map joins fixed product area,
 * screen and detail keys with any caller values. The methods are internal, so only this module can
 * call them. The class holds no state beyond the wrapped tracker.
 */
package life.league.carehome.analytics

import life.league.core.analytics.AnalyticsTracker

/**
 * The tracker is private and not delegated, so outside code can reach only these internal methods,
 * not trackAnalyticsEvent itself.
 */
class CareHomeAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) {

    internal fun trackAppointmentList() = analyticsTracker.trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "get care",
            "sub_product_area" to "homepage",
            "screen_name" to "homepage",
            "detail" to "appointment list"
        )
    )

    /**
     * configKey replaces the fixed "homepage" as sub_product_area, title and description keep
     * their case, and this event has no screen_name key.
     */
    internal fun trackExtraSmallCardClicked(configKey: String, title: String, description: String) =
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to configKey,
                "detail" to "extra_small_card",
                "text_detail" to title,
                "text_sub_detail" to description
            )
        )

    internal fun trackLearnMoreCareTeam() = analyticsTracker.trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "get care",
            "sub_product_area" to "homepage",
            "screen_name" to "homepage",
            "detail" to "learn more"
        )
    )

    internal fun trackNewMessageCareTeam() = analyticsTracker.trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "get care",
            "sub_product_area" to "homepage",
            "screen_name" to "homepage",
            "detail" to "start new messasge initated"
        )
    )

    /**
     * title is sent as given, not lowercased as in trackSelectedRecommendation.
     */
    internal fun trackNotificationBanner(title: String) = analyticsTracker.trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "get care",
            "sub_product_area" to "homepage",
            "screen_name" to "homepage",
            "detail" to "promotion banner",
            "sub_detail" to title
        )
    )

    internal fun trackNotificationCard() = analyticsTracker.trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "get care",
            "sub_product_area" to "homepage",
            "screen_name" to "homepage",
            "detail" to "upcoming appointment"
        )
    )

    /**
     * The block body makes this return Unit rather than the trackAnalyticsEvent result returned by
     * the expression-bodied methods. Both title and subDetail are lowercased, so "Book Now"
     * becomes "book now".
     */
    internal fun trackSelectedQuickAction(configKey: String, title: String, subDetail: String) {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to configKey,
                "screen_name" to "homepage",
                "detail" to "primary cta",
                "sub_detail" to title.lowercase(),
                "text_sub_detail" to subDetail.lowercase()
            )
        )
    }

    internal fun trackSelectedRecommendation(title: String) =
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "get care",
                "sub_product_area" to "homepage",
                "screen_name" to "homepage",
                "detail" to "recommendation",
                "sub_detail" to title.lowercase()
            )
        )

    /**
     * productIdentifier is non-null here, so unlike the quick action extension the map needs no
     * cast; title and description keep their original case.
     */
    internal fun trackTextWithSmallImageClicked(
        configKey: String,
        title: String,
        description: String,
        productIdentifier: String
    ) = analyticsTracker.trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "get care",
            "sub_product_area" to configKey,
            "product_identifier" to productIdentifier,
            "screen_name" to "homepage",
            "detail" to "text_with_small_image",
            "text_detail" to title,
            "text_sub_detail" to description
        )
    )
}
