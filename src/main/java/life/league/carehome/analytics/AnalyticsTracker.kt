/*
 * Extension functions on the core AnalyticsTracker, each sending one event with a fixed property
 * map for a spot on the get care homepage or chat screen. Each function builds its map inline and
 * passes it straight to trackAnalyticsEvent, so these functions keep no state and can be called in
 * any order. Caller text such as sub details, tenant and resource ids is lowercased first, while
 * configKey and productIdentifier pass through unchanged.
 */
package life.league.carehome.analytics

import life.league.core.analytics.AnalyticsTracker

/**
 * subDetail is lowercased, so "Book Visit" is sent as "book visit".
 */
fun AnalyticsTracker.trackCareMenuBackToMenu(subDetail: String) =
    trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "get care",
            "sub_product_area" to "homepage",
            "screen_name" to "homepage",
            "detail" to "care menu",
            "sub_detail" to subDetail.lowercase()
        )
    )

fun AnalyticsTracker.trackCareMenuScreenLoaded() =
    trackAnalyticsEvent(
        "screen loaded",
        mapOf(
            "product_area" to "get care",
            "sub_product_area" to "homepage",
            "screen_name" to "homepage",
            "detail" to "care menu"
        )
    )

/**
 * Same keys as the chat provider history event, plus the tenant id in lower case.
 */
fun AnalyticsTracker.trackChatHistoryClickedOnCareHome(tenantId: String) =
    trackAnalyticsEvent(
        "button clicked",
        mapOf(
            "product_area" to "get care",
            "sub_product_area" to "chat",
            "screen_name" to "service detail",
            "detail" to "chat history",
            "tenant_id" to tenantId.lowercase()
        )
    )

fun AnalyticsTracker.trackScreenLoadedGetCare() =
    trackAnalyticsEvent(
        "screen loaded",
        mapOf(
            "product_area" to "get care",
            "sub_product_area" to "homepage",
            "screen_name" to "homepage"
        )
    )

/**
 * productIdentifier is nullable, so the map's inferred value type is String?; the unchecked cast
 * lets it be handed over as Map<String, Any>, and the suppression silences the warning.
 */
@Suppress("UNCHECKED_CAST")
fun AnalyticsTracker.trackSelectQuickActionQuestion(
    configKey: String,
    productIdentifier: String? = "",
    questionTitle: String
) = trackAnalyticsEvent(
    "button clicked",
    mapOf(
        "product_area" to "get care",
        "sub_product_area" to configKey,
        "product_identifier" to productIdentifier,
        "screen_name" to "homepage",
        "detail" to "care menu",
        "sub_detail" to questionTitle.lowercase()
    ) as Map<String, Any>
)

/**
 * All three caller values are lowercased before they are added to the map.
 */
fun AnalyticsTracker.trackSelectQuickActionSubDetail(
    subDetail: String,
    resourceType: String,
    resourceId: String
) = trackAnalyticsEvent(
    "button clicked",
    mapOf(
        "product_area" to "get care",
        "sub_product_area" to "homepage",
        "screen_name" to "homepage",
        "detail" to "connect with care team",
        "sub_detail" to subDetail.lowercase(),
        "resource_type" to resourceType.lowercase(),
        "resource_id" to resourceId.lowercase()
    )
)
