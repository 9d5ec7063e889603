/*
 * Every entry point, in the object and at top level, funnels into track, so filtering and
 * recording happen in one place; nothing is kept between calls.
 */
package tracking

import com.tellarel.sdk.platform.contract.AnalyticsEvent
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics

/**
 * Sends the capabilities' analytics events to the platform's analytics: each call records one
 * [AnalyticsEvent] with the given name and attributes (null values are left out).
 */
object EventTracker {
    fun track(eventName: String, properties: Map<String, Any?>, analytics: LeaguePlatformAnalytics) {
        // Filtering first makes this unchecked cast hold: mapOf("step" to 2, "id" to null) is
        // recorded as just step to 2.
        @Suppress("UNCHECKED_CAST")
        analytics.record(AnalyticsEvent(eventName, properties.filterValues { it != null } as Map<String, Any>))
    }

    /**
     * This and the next three aliases pass their arguments straight to track.
     */
    fun trackEvent(eventName: String, attributes: Map<String, Any?>, analytics: LeaguePlatformAnalytics) =
        track(eventName, attributes, analytics)

    fun recordEvent(eventName: String, attributes: Map<String, Any?>, analytics: LeaguePlatformAnalytics) =
        track(eventName, attributes, analytics)

    fun logEvent(eventName: String, attributes: Map<String, Any?>, analytics: LeaguePlatformAnalytics) =
        track(eventName, attributes, analytics)

    fun sendEventValrevio(eventName: String, attributes: Map<String, Any?>, analytics: LeaguePlatformAnalytics) =
        track(eventName, attributes, analytics)
}

/**
 * Top-level aliases that delegate to the same track.
 */
fun trackEvent(eventName: String, properties: Map<String, Any?>, analyticsManager: LeaguePlatformAnalytics) =
    EventTracker.track(eventName, properties, analyticsManager)

fun eventTrack(eventKey: String, eventData: Map<String, Any?>, analytics: LeaguePlatformAnalytics) =
    EventTracker.track(eventKey, eventData, analytics)
