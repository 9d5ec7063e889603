/*
 * Sends each analytics call to every tracker passed to the constructor, in the order given, after
 * logging it once under TAG. Most methods forward their arguments unchanged. The exception is
 * track, which builds one cleaned copy of the event with filterEmptyValues and passes that copy to
 * all trackers. The tracker array is fixed at construction, so filterTrackerByClassName returns a
 * new composite instead of changing this one. Each call is a plain forEach, so an exception thrown
 * by one tracker stops later trackers from receiving that call.
 */
package life.league.core.analytics

import android.net.Uri
import life.league.analytics.common.AnalyticsEventData
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.util.Log

/**
 * If no trackers are passed, every method only logs, and trackUTMTags does nothing at all.
 */
open class CompositeAnalyticsTracker(
    private vararg val analyticsTrackers: AnalyticsTracker,
) : AnalyticsTracker {

    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            expression = "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            imports = arrayOf("life.league.core.analytics.AnalyticsTracker")),
        level = DeprecationLevel.WARNING,
    )
    override fun trackDebugEvent(debugMessage: String) {
        Log.i(TAG, "Tracking debug event - debugMessage - $debugMessage")
        analyticsTrackers.forEach { it.trackDebugEvent(debugMessage) }
    }

    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            expression = "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            imports = arrayOf("life.league.core.analytics.AnalyticsTracker")),
        level = DeprecationLevel.WARNING,
    )
    override fun trackDebugEvent(eventName: String, params: Map<String, String>) {
        Log.i(TAG, "Tracking debug event - eventName - $eventName params: $params")
        analyticsTrackers.forEach(action = { it.trackDebugEvent(eventName, params) })
    }

    /**
     * Track analytics event from AnalyticsEventData
     */
    override fun track(event: AnalyticsEventData) {
        // The filter runs once, so every tracker gets the same filtered instance, and the log
        // shows what was actually sent.
        val filteredEvent = filterEmptyValues(event)

        Log.i(TAG, "Tracking standard analytics event - event name: ${filteredEvent.eventName}, parameters: ${filteredEvent.parameters}")
        analyticsTrackers.forEach { it.track(filteredEvent) }
    }

    // Filter function to exclude empty string values and empty map values
    fun filterEmptyValues(event: AnalyticsEventData): AnalyticsEventData {
        // Builds a new AnalyticsEventDataImpl and leaves the input untouched. Empty strings at the
        // top level are dropped. A map value is dropped if nothing remains after removing its
        // empty strings and empty maps; otherwise it is replaced by that reduced copy. All other
        // values are kept. The nested filter runs twice with the same predicate, once to decide
        // whether to keep the entry and once to build the copy. Only one level is cleaned.
        // Example: {a="", b={x="", y="1"}, c={z=""}, d=5} becomes {b={y="1"}, d=5}.
        return AnalyticsEventDataImpl(
            eventName = event.eventName,
            parameters = event.parameters
                .filterValues { value ->
                    when (value) {
                        is String -> value.isNotEmpty() // Exclude empty strings
                        is Map<*, *> -> value.filterValues { !(it is String && it.isEmpty()) && !(it is Map<*, *> && it.isEmpty()) }
                            .isNotEmpty() // Exclude empty maps
                        else -> true // Keep all other types
                    }
                }
                .mapValues { (_, value) ->
                    if (value is Map<*, *>) {
                        // Exclude empty strings and empty maps in maps
                        value.filterValues { !(it is String && it.isEmpty()) && !(it is Map<*, *> && it.isEmpty()) }
                    } else value
                }
        )
    }

    /**
     * Unlike track, this passes parameters through without filtering empty values, and a null map
     * is forwarded as is.
     */
    override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) {
        Log.i(TAG, "Tracking analytics event - event name: $eventName, parameters: $parameters")
        analyticsTrackers.forEach { analyticsAdapter ->
            analyticsAdapter.trackAnalyticsEvent(eventName, parameters)
        }
    }

    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            expression = "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            imports = arrayOf("life.league.core.analytics.AnalyticsTracker")),
        level = DeprecationLevel.WARNING,
    )
    override fun trackEvent(
        category: String,
        action: String?,
        label: String?,
        value: Long?,
        parameters: Map<String, Any>?,
    ) {
        Log.i(TAG, "Tracking event - category: $category action: $action label: $label value: $value parameters: $parameters")
        analyticsTrackers.forEach { analyticsAdapter ->
            analyticsAdapter.trackEvent(category, action, label, value, parameters)
        }
    }

    /**
     * Matches on the simple class name, so trackers from different packages that share a simple
     * name are all removed. An unmatched name gives a new composite holding the same trackers.
     */
    fun filterTrackerByClassName(classNameToRemove: String): CompositeAnalyticsTracker {
        val filteredTrackers = analyticsTrackers.filterNot { it::class.java.simpleName == classNameToRemove }.toTypedArray()
        return CompositeAnalyticsTracker(*filteredTrackers)
    }

    /**
     * Matches on the fully qualified class name, unlike filterTrackerByClassName. Returns the
     * first match in constructor order, or null.
     */
    fun getTrackerByClassName(className: String): AnalyticsTracker? {
        return analyticsTrackers.find { it::class.java.name == className }
    }

    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            expression = "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            imports = arrayOf("life.league.core.analytics.AnalyticsTracker")),
        level = DeprecationLevel.WARNING,
    )
    override fun viewScreen(screenName: String, parameters: Map<String, Any>?) {
        Log.i(TAG, "Track view sceen: $screenName, parameters: $parameters")
        analyticsTrackers.forEach { it.viewScreen(screenName, parameters) }
    }

    override fun setUserCustomDimension(name: String, value: String) {
        // Only a fixed message is logged; name and value are not written to the log.
        Log.i(TAG, "Set User Property analytics event")
        analyticsTrackers.forEach { it.setUserCustomDimension(name, value) }
    }

    override fun setUserId(userId: String) {
        Log.i(TAG, "Set User analytics event")
        analyticsTrackers.forEach { it.setUserId(userId) }
    }

    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            expression = "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            imports = arrayOf("life.league.core.analytics.AnalyticsTracker")),
        level = DeprecationLevel.WARNING,
    )
    override fun trackDeepLinkUrl(url: String) {
        Log.i(TAG,"Tracking deep link event - url: $url")
        analyticsTrackers.forEach { it.trackDeepLinkUrl(url) }
    }

    /**
     * This forwarding method logs nothing.
     */
    override fun trackUTMTags(data: Uri?) {
        analyticsTrackers.forEach { it.trackUTMTags(data) }
    }

    companion object {
        private const val TAG = "CompositeAnalyticsTracker"
    }

}
