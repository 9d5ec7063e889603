/*
 * Sends analytics calls to a Segment `Analytics` client. The deprecated entry points rebuild their
 * arguments into a parameter map and pass it to `trackAnalyticsEvent`, which catches and logs
 * `IllegalArgumentException`. `track(event)` calls Segment directly and catches nothing. Deep-link
 * UTM query parameters are parsed into a campaign map and sent under a fixed event name. The
 * companion builds one `Analytics` instance, caches it in a static field and registers it as the
 * library singleton; later `build` calls return that cached instance and ignore their arguments.
 */
package life.league.core.segment

import android.content.Context
import android.net.Uri

import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.segment.analytics.android.integrations.amplitude.AmplitudeSessionId

import life.league.analytics.common.AnalyticsEventData
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.Log

/**
 * Implementation of [AnalyticsTracker] for Segment.
 */
public class SegmentAnalyticsTracker(
    private val analytics: Analytics,
) : AnalyticsTracker {

    override fun setUserId(userId: String) {
        try {
            // If Segment rejects the id with `IllegalArgumentException`, it is logged and the call
            // returns normally.
            analytics.identify(userId)
        } catch (iae: IllegalArgumentException) {
            Log.e(TAG, "Failed to set user id in Segment", iae)
        }
    }
    override fun setUserCustomDimension(name: String, value: String) {
        // A missing trait gives null, which becomes false, so the update goes ahead. For example,
        // if "plan"="gold" is already stored, calling with "gold" is skipped, while calling with
        // "silver" sends an identify.
        val traitAlreadySet: Boolean = analytics.analyticsContext.traits()[name]?.equals(value)
            ?: false
        if (!traitAlreadySet) {
            // No identify is sent until a user id is present in the stored traits, so any custom
            // dimension set before that point is dropped, not queued.
            if (analytics.analyticsContext.traits().userId() == null) {
                Log.v(
                    TAG,
                    "Trait $USER_ID_KEY in Segment is null. Not calling Identify. AnonymousId: ${analytics.analyticsContext.traits().anonymousId()}",
                )
                return
            }
            try {
                analytics.identify(Traits().putValue(name, value))
            } catch (iae: IllegalArgumentException) {
                Log.e(TAG, "Failed to set trait $name : $value in Segment", iae)
            }
        } else {
            Log.v(TAG, "Trait $name : $value already set in Segment. Not updating.")
        }
    }

    @Deprecated("Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)", ReplaceWith("AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)", "life.league.core.analytics.AnalyticsTracker"))
    override fun viewScreen(screenName: String, params: Map<String, Any>?) {
        // The caller's map is copied so it is not changed, and "screen_name" overwrites any value
        // the caller passed under that key.
        val screenParams = params?.toMutableMap() ?: mutableMapOf()
        screenParams["screen_name"] = screenName
        trackAnalyticsEvent("screen loaded", screenParams)
    }

    @Deprecated("Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)", ReplaceWith("AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)", "life.league.core.analytics.AnalyticsTracker"))
    override fun trackEvent(
        category: String,
        action: String?,
        name: String?,
        value: Long?,
        params: Map<String, Any>?,
    ) {
        val allParams = mutableMapOf<String, Any>()
        allParams["screen_name"] = category
        action?.let { allParams["detail"] = it }
        name?.let { allParams["sub_detail"] = it }
        value?.let { allParams["value"] = it }
        // Caller params are added last, so they override the mapped keys. For example, category
        // "Home" with params {"screen_name":"X"} sends screen_name "X".
        params?.let { allParams.putAll(it) }

        trackAnalyticsEvent("button clicked", allParams)
    }

    @Deprecated("Replaced by AnalyticsTracker.trackUTMTags(deepLinkUri)", ReplaceWith("AnalyticsTracker.trackUTMTags(uri)", "life.league.core.analytics.AnalyticsTracker"))
    override fun trackDeepLinkUrl(url: String) {
        // The method only logs; no event is sent.
        Log.i(TAG, " AnalyticsTracker.trackDeepLinkUrl is deprecated use AnalyticsTracker.trackUTMTags(uri)")
    }

    override fun trackUTMTags(uri: Uri?) {
        if (uri == null) {
            return
        }
        // A URI with no query key containing "utm_" yields null, so nothing is tracked.
        getTagsFromDeeplink(uri)?.let {
            val campaignParams = mapOf(
                "campaign" to it,
                "screen_name" to "deep link",
                "product_area" to "utm tags",
            )
            try {
                // The event name is always `UTM_EVENT`, and the parsed tags are nested as a map
                // under "campaign".
                analytics.track(
                    UTM_EVENT,
                    Properties().apply {
                        putAll(campaignParams)
                    },
                )
            } catch (iae: IllegalArgumentException) {
                Log.e(TAG, "Failed to track UTM tags", iae)
            }
        }
    }
    /**
     * There is no try/catch here, so any exception from Segment reaches the caller.
     */
    override fun track(event: AnalyticsEventData) {
        val props = Properties()
        val params = event.parameters
        if (params.isNotEmpty()) {
            props.putAll(params)
        }
        analytics.track(event.eventName, props)
    }

    /**
     * For example, ?utm_source=mail&utm_campaign=spring&id=3 becomes
     * {"source":"mail","name":"spring"}. Keys are matched with `contains`, and every "utm_" inside
     * a key is removed, so "x_utm_a" becomes "x_a".
     */
    private fun getTagsFromDeeplink(uri: Uri): MutableMap<String, String>? {
        val campaignDetails = mutableMapOf<String, String>()
        uri.queryParameterNames.forEach { key ->
            if (key.contains("utm_")) {
                val campaignKey = key.replace("utm_", "")

                uri.getQueryParameter(key)?.let { value ->
                    campaignDetails[campaignKey] = value
                }
            }
        }
        // Any "campaign" key is renamed to "name".
        campaignDetails["campaign"]?.let {
            campaignDetails.remove("campaign")
            campaignDetails["name"] = it
        }
        return campaignDetails.ifEmpty { null }
    }

    @Deprecated("Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)"
        , ReplaceWith("AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)", "life.league.core.analytics.AnalyticsTracker"))
    override fun trackDebugEvent(debugMessage: String) {
        trackAnalyticsEvent("event_debug", mapOf("message" to debugMessage))
    }
    @Deprecated("Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)"
        , ReplaceWith("AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)", "life.league.core.analytics.AnalyticsTracker"))
    override fun trackDebugEvent(eventName: String, params: Map<String, String>) {
        // A `Map<String, String>` is accepted where `Map<String, Any>?` is expected because
        // Kotlin's read-only `Map` is covariant in its value type.
        trackAnalyticsEvent(eventName, params)
    }

    override fun trackAnalyticsEvent(eventName: String, params: Map<String, Any>?) {
        val inputProps = Properties()
        // Null or empty params send an empty `Properties`.
        if (params != null && params.isNotEmpty()) {
            inputProps.putAll(params)
        }
        try {
            analytics.track(eventName, inputProps)
        } catch (iae: IllegalArgumentException) {
            Log.e(TAG, "Failed to track event: $eventName", iae)
        }
    }

    public companion object {
        private const val TAG = "SegmentAnalyticsTracker"

        private const val USER_ID_KEY = "userId"

        public const val UTM_EVENT: String = "deep link clicked"

        /**
         * This is a process-wide cache. Once it is set, every later `build` returns it.
         */
        private var segmentAnalytics: Analytics? = null

        public fun build(context: Context, writeKey: String, trackLifecycleEvents: Boolean = true): Analytics {
            if (segmentAnalytics == null) {
                try {
                    // An empty write key is logged, and the builder is still created with the
                    // literal key "0", not skipped.
                    val analyticsBuilder = if (writeKey.isEmpty()) {
                        Log.e(TAG, "Segment Key must not be empty.")
                        Analytics.Builder(context, "0")
                            .useSourceMiddleware(AmplitudeSessionId())
                    } else {
                        Analytics.Builder(context, writeKey)
                            .useSourceMiddleware(AmplitudeSessionId())
                    }

                    if (trackLifecycleEvents) {
                        analyticsBuilder.trackApplicationLifecycleEvents()
                    }

                    // The field is assigned before `setSingletonInstance`. If that call then
                    // throws `IllegalStateException`, it is logged and the built instance is still
                    // cached and returned.
                    segmentAnalytics = analyticsBuilder.build()
                    Analytics.setSingletonInstance(segmentAnalytics)
                } catch (ise: IllegalStateException) {
                    Log.e(TAG, "Failed to build SegmentAnalyticsTracker. Illegal state encountered.", ise)
                } catch (iae: IllegalArgumentException) {
                    Log.e(TAG, "Failed to build SegmentAnalyticsTracker. Invalid argument provided.", iae)
                }
            }
            // If building failed, this falls back to the library's `Analytics.with(context)`
            // lookup.
            return segmentAnalytics ?: Analytics.with(context)
        }
    }
}
