/*
 * Sends analytics events for the rewards points screens: points balance, activity, redeemed,
 * redemption tiers and the confirm redemption step. Every event goes through trackAnalyticsEvent
 * with product_area rewards and sub_product_area points, and button events add a detail. The two
 * explore marketplace functions share one private builder and differ only in sub_detail.
 */
package life.league.rewards.analytics

import life.league.core.analytics.AnalyticsTracker

/**
 * Passes lifemarket as sub_detail, so this event shares detail explore marketplace with the
 * marketplace button below.
 */
fun AnalyticsTracker.trackExploreLifemarketButtonClicked() =
    trackExploreButtonClicked("lifemarket")

fun AnalyticsTracker.trackExploreMarketplaceButtonClicked() =
    trackExploreButtonClicked("marketplace")

/**
 * Not routed through the explore builder: its detail is explore health campaigns and it has no
 * sub_detail.
 */
fun AnalyticsTracker.trackExploreProgramsButtonClicked() = trackAnalyticsEvent(
    eventName = "button clicked",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "points",
        "screen_name" to "points balance",
        "detail" to "explore health campaigns"
    )
)

fun AnalyticsTracker.trackPointsActivityScreenViewed() = trackAnalyticsEvent(
    eventName = "screen loaded",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "points",
        "screen_name" to "points activity"
    )
)

fun AnalyticsTracker.trackPointsRedeemedScreenViewed() = trackAnalyticsEvent(
    eventName = "screen loaded",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "points",
        "screen_name" to "points redeemed"
    )
)

fun AnalyticsTracker.trackPointsScreenViewed() = trackAnalyticsEvent(
    eventName = "screen loaded",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "points",
        "screen_name" to "points balance"
    )
)

fun AnalyticsTracker.trackPointsWorthButtonClicked() = trackAnalyticsEvent(
    eventName = "button clicked",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "points",
        "screen_name" to "points balance",
        "detail" to "reward redemption tiers"
    )
)

fun AnalyticsTracker.trackRedeemPointsButtonClicked() = trackAnalyticsEvent(
    eventName = "button clicked",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "points",
        "screen_name" to "points balance",
        "detail" to "redeem points"
    )
)

/**
 * Pairs with the confirmation event below; both use screen_name confirm points redemption, and the
 * detail tells them apart.
 */
fun AnalyticsTracker.trackRedeemPointsCancellationButtonClicked() = trackAnalyticsEvent(
    eventName = "button clicked",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "points",
        "screen_name" to "confirm points redemption",
        "detail" to "cancel points redemption"
    )
)

/**
 * The only event in this file with numeric values: redemptionValue and pointsRedeemed go in as Int
 * and currencyValue as a String, so the map mixes Int and String values.
 */
fun AnalyticsTracker.trackRedeemPointsConfirmationButtonClicked(
    redemptionValue: Int,
    pointsRedeemed: Int,
    currencyValue: String
) = trackAnalyticsEvent(
    eventName = "button clicked",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "points",
        "screen_name" to "confirm points redemption",
        "detail" to "confirm points redemption",
        "reward_redemption_value" to redemptionValue,
        "reward_points_redeemed" to pointsRedeemed,
        "reward_redemption_currency" to currencyValue
    )
)

fun AnalyticsTracker.trackRedemptionTiersScreenViewed() = trackAnalyticsEvent(
    eventName = "screen loaded",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "points",
        "screen_name" to "reward redemption tiers"
    )
)

/**
 * Reached only through the two wrappers above; detail is fixed at explore marketplace, and only
 * subDetail changes.
 */
private fun AnalyticsTracker.trackExploreButtonClicked(subDetail: String) = trackAnalyticsEvent(
    eventName = "button clicked",
    parameters = mapOf(
        "product_area" to "rewards",
        "sub_product_area" to "points",
        "screen_name" to "points balance",
        "detail" to "explore marketplace",
        "sub_detail" to subDetail
    )
)
