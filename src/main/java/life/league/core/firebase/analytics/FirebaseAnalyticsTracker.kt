/*
 * Forwards analytics calls to FirebaseAnalytics, converting each parameter map through
 * bundleUtils.toBundle. Event names are normalized with strip, and the deprecated methods either
 * add a "screen_" or "event_" prefix or use a fixed name. Those methods also build parameter maps
 * with fixed keys such as category, action and label. Calls share no mutable state.
 */
package life.league.core.firebase.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import life.league.analytics.common.AnalyticsEventData
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.BundleUtils
import life.league.core.util.Log

class FirebaseAnalyticsTracker(
    private val tracker: FirebaseAnalytics,
    private val bundleUtils: BundleUtils
) : AnalyticsTracker {

    /**
     * The regex pass runs before spaces become underscores, so the added underscores survive while
     * underscores already in the input are removed: "Deep Link!" becomes "Deep Link", then
     * "Deep_Link", then "deep_link"; "my_event" becomes "myevent".
     */
    private fun strip(s: String) = s.replace(nonAlphaNumericRegex, "").replace(" ", "_").lowercase()

    /**
     * Only length is checked, and the caller's "screen_" prefix counts toward the limit: a
     * 41-character name keeps its first 40 characters and logs a warning showing both names.
     */
    private fun validateAndTrimScreenName(screenName: String) =
        if (screenName.length > MAX_SCREEN_NAME_LENGTH) {
            val newScreenName = screenName.take(MAX_SCREEN_NAME_LENGTH)
            Log.w(TAG, "Screen name is too long for firebase $screenName truncated to $newScreenName")
            newScreenName
        } else {
            screenName
        }

    override fun setUserCustomDimension(name: String, value: String) {
        // Name and value pass through unchanged; strip is not applied to user properties.
        tracker.setUserProperty(name, value)
    }

    override fun setUserId(userId: String) {
        // A blank id, whether empty or whitespace-only, clears the Firebase user id by passing
        // null instead of sending the blank text.
        if (userId.isBlank()) {
            tracker.setUserId(null)
        } else {
            tracker.setUserId(userId)
        }
    }

    override fun track(event: AnalyticsEventData) {
        tracker.logEvent(strip(event.eventName), bundleUtils.toBundle(event.parameters))
    }

    override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) {
        // A null parameters map is logged as an empty bundle.
        tracker.logEvent(strip(eventName), bundleUtils.toBundle(parameters.orEmpty()))
    }

    @Deprecated(
        "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        )
    )
    override fun viewScreen(screenName: String, map: Map<String, Any>?) {
        // "screen_name" keeps the raw, unstripped name; because putAll runs afterwards, a caller
        // entry with the same key replaces it.
        val extras = mutableMapOf<String, Any>(
            "screen_name" to screenName
        )
        extras.putAll(map.orEmpty())

        // "Home Page" is logged as "screen_home_page".
        tracker.logEvent(validateAndTrimScreenName("screen_${strip(screenName)}"), bundleUtils.toBundle(extras))
    }

    @Deprecated(
        "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        )
    )
    override fun trackDebugEvent(debugMessage: String) {
        val extras = mapOf("detail" to debugMessage)
        // The event name is fixed and not passed through strip.
        tracker.logEvent("event_debug", bundleUtils.toBundle(extras))
    }

    @Deprecated(
        "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        )
    )
    override fun trackDebugEvent(eventName: String, params: Map<String, String>) {
        val extras = mutableMapOf<String, Any>()
        extras.putAll(params)
        tracker.logEvent(strip(eventName), bundleUtils.toBundle(extras))
    }

    @Deprecated(
        "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        )
    )
    override fun trackDeepLinkUrl(url: String) {
        val screenName = "Deep Link"

        val params = mapOf(
            "category" to screenName,
            "action" to "App Link Opened",
            "label" to url
        )

        // Always logs "event_deep_link", with the url under "label".
        tracker.logEvent("event_${strip(screenName)}", bundleUtils.toBundle(params))
    }

    @Deprecated(
        "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        ReplaceWith(
            "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            "life.league.core.analytics.AnalyticsTracker"
        )
    )
    override fun trackEvent(
        category: String,
        action: String?,
        label: String?,
        value: Long?,
        map: Map<String, Any>?
    ) {
        val extras = mutableMapOf<String, Any>("category" to category)

        // Null optional fields are left out of the map rather than stored as nulls.
        action?.let { extras["action"] = it }
        label?.let { extras["label"] = it }
        value?.let { extras["value"] = it }

        // Added last, so caller entries override category, action, label or value on a key
        // collision.
        extras.putAll(map.orEmpty())

        // Only the category forms the event name; "Sign Up" gives "event_sign_up".
        tracker.logEvent("event_${strip(category)}", bundleUtils.toBundle(extras))
    }

    companion object {
        private const val MAX_SCREEN_NAME_LENGTH = 40
        private const val TAG = "FirebaseAnalyticsTracker"

        /**
         * Built once on first use; it matches any character other than an ASCII letter, digit or
         * space.
         */
        private val nonAlphaNumericRegex by lazy { "[^A-Za-z0-9 ]".toRegex() }
    }
}
