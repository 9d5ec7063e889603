/*
 * Helpers that build the shared challenge analytics parameter map and send an event only when its
 * status is recognised.
 */
package life.league.zendedex.challenges.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.zendedex.challenges.challenge.repository.models.Challenge

/**
 * Returns the six shared keys merged with others; because map plus lets the right side win, an
 * entry in others such as product_area replaces the base value.
 */
internal fun AnalyticsTracker.baseParameters(
    challengeName: String,
    challengeId: String,
    challengeStatus: String,
    others: Map<String, Any> = emptyMap(),
) =
    mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "challenges",
        "health_campaign_name" to challengeName,
        "health_campaign_id" to challengeId,
        "challenge_status" to challengeStatus,
        "health_campaign_type" to "challenge"
    ) + others

// Only tracks the event when "challenge_status" matches the text of a known challenge status.
internal fun AnalyticsTracker.trackChallengeEvent(eventName: String, eventParameters: Map<String, Any>?) {
    if (eventParameters?.get("challenge_status") in Challenge.Status.values().map { it.text }) {
        trackAnalyticsEvent(eventName, eventParameters)
    }
}
