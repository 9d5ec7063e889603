/*
 * Passes an event name and its parameters straight to EventTracker.track, along with the analytics
 * instance.
 */
package events

import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import tracking.EventTracker

object AnalyticsEvents {
    fun send(eventName: String, parameters: Map<String, Any?>, analytics: LeaguePlatformAnalytics) =
        EventTracker.track(eventName, parameters, analytics)
}
