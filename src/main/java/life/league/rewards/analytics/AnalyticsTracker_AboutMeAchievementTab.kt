/*
 * Sends one screen loaded analytics event, tagged with the about me product area, when the
 * achievements tab loads.
 */
package life.league.rewards.analytics

import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.trackAboutMeAchievementsTabLoaded() = trackAnalyticsEvent(
    eventName = "screen loaded",
    parameters = mapOf(
        "product_area" to "about me",
        "screen_name" to "about me achievements"
    )
)
