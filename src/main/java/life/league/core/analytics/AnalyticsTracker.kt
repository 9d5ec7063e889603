/*
 * Defines the tracking contract that the helper extensions in this package call into. Only
 * trackAnalyticsEvent and setUserId must be implemented. Every other method has an empty default
 * body, so an implementation that does not override one of them drops those calls. Several older
 * entry points are deprecated at warning level and point to trackAnalyticsEvent.
 */
package life.league.core.analytics

import android.net.Uri
import life.league.analytics.common.AnalyticsEventData

interface AnalyticsTracker {
    /**
     * Every implementation must provide this method, and parameters is null when an event has no
     * extra data.
     */
    fun trackAnalyticsEvent(
        eventName: String,
        parameters: Map<String, Any>?
    )

    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        ),
        level = DeprecationLevel.WARNING
    )
    /**
     * Legacy event with category, action, label and numeric value. The default body does nothing,
     * yet most helper extensions in this package route their events through it, so an
     * implementation must override it for those events to be recorded.
     */
    fun trackEvent(
        category: String,
        action: String? = null,
        label: String? = null,
        value: Long? = null,
        parameters: Map<String, Any>? = null
    ) {
    }

    /**
     * Set user id
     *
     * @param userId
     */
    fun setUserId(userId: String)

    /**
     * Set user custom dimension
     *
     * @param name
     * @param value
     */
    fun setUserCustomDimension(name: String, value: String) {
    }

    /**
     * Track analytics event
     *
     * @param event
     */
    fun track(event: AnalyticsEventData) {
    }

    /**
     * Track deep link route action
     *
     * @param url
     */
    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        ),
        level = DeprecationLevel.WARNING
    )
    fun trackDeepLinkUrl(url: String) {
    }

    /**
     * View screen
     *
     * @param screenName
     */
    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        ),
        level = DeprecationLevel.WARNING
    )
    /**
     * This is also a no-op by default. The screen-view helpers pass a screen name and an optional
     * page_title map here.
     */
    fun viewScreen(screenName: String, parameters: Map<String, Any>? = null) {
    }

    /**
     * Track UTM URI parameters
     *
     * @param uri
     */
    fun trackUTMTags(uri: Uri?) {
    }

    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        ),
        level = DeprecationLevel.WARNING
    )
    fun trackDebugEvent(debugMessage: String) {
    }

    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        ),
        level = DeprecationLevel.WARNING
    )
    /**
     * This overload is keyed by event name and takes string-only parameters, unlike the
     * single-message form above. Both do nothing unless overridden.
     */
    fun trackDebugEvent(eventName: String, params: Map<String, String>) {
    }
}
