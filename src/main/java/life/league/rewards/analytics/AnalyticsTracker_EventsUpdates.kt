/*
 * Builds milestone parameter maps and sends rewards analytics events for the celebration modal,
 * the progress modal and the progress toast. The two top-level dictionary functions only return a
 * map and send nothing. Each extension function sends one event, either through
 * trackAnalyticsEvent with a map or through track with a RewardsEvents object.
 */
package life.league.rewards.analytics

import life.league.analytics.RewardsEvents
import life.league.core.analytics.AnalyticsTracker

/**
 * Returns the milestone map without sending it, and has_points stays a Boolean value.
 */
fun achievementsToMilestoneDictionary(
    id: String,
    name: String,
    hasPoints: Boolean
): Map<String, Any> =
    mapOf(
        "milestone_reward_id" to id,
        "milestone_reward_name" to name,
        "has_points" to hasPoints
    )

/**
 * This overload shares its name with the map builder above, but it sends a button clicked event on
 * the celebration modal instead of returning a map.
 */
fun AnalyticsTracker.achievementsToMilestoneDictionary(
    detail: String,
    subDetail: String,
    milestoneRewardId: String
) = trackAnalyticsEvent(
    eventName = "button clicked",
    parameters = mapOf(
        "product_area" to "rewards",
        "screen_name" to "celebration modal",
        "detail" to detail,
        "sub_detail" to subDetail,
        "milestone_reward_id" to milestoneRewardId
    )
)

fun AnalyticsTracker.trackCelebrationModalButtonClicked() =
    track(RewardsEvents.buttonClickedCelebrationModalClose())

fun AnalyticsTracker.trackCelebrationModalScreenLoaded() =
    track(RewardsEvents.screenLoadedCelebrationModal())

fun AnalyticsTracker.trackProgressModalButtonClicked(detail: String) = trackAnalyticsEvent(
    eventName = "button clicked",
    parameters = mapOf(
        "product_area" to "rewards",
        "screen_name" to "progress modal",
        "detail" to detail
    )
)
fun AnalyticsTracker.trackProgressModalScreenLoaded() =
    track(RewardsEvents.screenLoadedProgressModal())

fun AnalyticsTracker.trackProgressModelViewAllButtonClicked() =
    track(RewardsEvents.buttonClickedProgressModalViewAll())

/**
 * subDetail reaches the builder first and actionRewarded second, the reverse of this function's
 * parameter order.
 */
fun AnalyticsTracker.trackProgressToastScreenLoaded(actionRewarded: String, subDetail: String) =
    track(
        RewardsEvents.screenLoadedProgressToast(
            subDetail,
            actionRewarded
        )
    )

/**
 * Uses the same keys as the achievements map, except that completed replaces has_points.
 */
fun updatesToMilestoneDictionary(
    id: String,
    name: String,
    completed: Boolean
): Map<String, Any> =
    mapOf(
        "milestone_reward_id" to id,
        "milestone_reward_name" to name,
        "completed" to completed
    )
