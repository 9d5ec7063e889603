/*
 * Turns each analytics call into a flat map of keys to values and sends it through the API
 * extension sendAnalyticsEvent, always under the event name "ga_event" with the current app
 * version and app name. The newer calls, track and trackAnalyticsEvent, key the event by
 * "event_name", while the deprecated ones rebuild older category, action and label fields.
 * Caller-supplied parameters are added after the fixed keys, so a parameter with the same key
 * replaces the fixed value. Version and app name are read fresh on every send, so no state is kept
 * between calls.
 */
package life.league.core.analytics

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import life.league.analytics.common.AnalyticsEventData
import life.league.core.R
import life.league.core.api.sendAnalyticsEvent
import life.league.core.util.Log
import life.league.networking.socket.API

internal class LeagueAnalyticsTracker(
    private var applicationContext: Context,
    private var leagueAPI: API
) : AnalyticsTracker {
    /**
     * Looked up from the package manager on every read rather than cached; it yields an empty
     * string when the package is not found or has no versionName.
     */
    private val version: String
        get() {
            var version = ""
            try {
                // API 33 and up take PackageInfoFlags, while older releases only offer the
                // int-flags overload, which is deprecated from 33.
                val pInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    applicationContext.packageManager.getPackageInfo(
                        applicationContext.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    applicationContext.packageManager.getPackageInfo(
                        applicationContext.packageName,
                        0
                    )
                }
                version = pInfo.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e(TAG, "Error getting package info", e)
            }
            return version
        }

    /**
     * Read from the app_name string resource each time an event is sent.
     */
    private val appName: String
        get() = applicationContext.getString(R.string.app_name)

    override fun track(event: AnalyticsEventData) {
        // event_name goes in first, so a parameter also named event_name overwrites it; for
        // example, parameters {event_name=x} send x as the event name.
        val map = mutableMapOf<String, Any?>(
            "event_name" to event.eventName
        )
        map.putAll(event.parameters)
        leagueAPI.sendAnalyticsEvent("ga_event", version, appName, map)
    }

    override fun trackAnalyticsEvent(eventName: String, params: Map<String, Any>?) {
        val map = mutableMapOf<String, Any>(
            "event_name" to eventName
        )
        // A null params sends a map holding only event_name.
        params?.let {
            map.putAll(it)
        }
        leagueAPI.sendAnalyticsEvent("ga_event", version, appName, map)
    }

    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            expression = "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            imports = ["life.league.core.analytics.AnalyticsTracker"]
        ),
        level = DeprecationLevel.WARNING
    )
    override fun trackDebugEvent(debugMessage: String) {
        // Uses the event_debug key instead of event_name, so this event carries no event_name key
        // at all.
        val map = mutableMapOf<String, Any>(
            "event_debug" to debugMessage
        )
        leagueAPI.sendAnalyticsEvent("ga_event", version, appName, map)
    }

    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            expression = "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            imports = ["life.league.core.analytics.AnalyticsTracker"]
        ),
        level = DeprecationLevel.WARNING
    )
    override fun trackDebugEvent(eventName: String, params: Map<String, String>) {
        val map = mutableMapOf<String, Any>(
            "event_name" to eventName
        )
        // The String params are widened into the Any map, and a params key event_name replaces
        // eventName.
        map.putAll(params)
        leagueAPI.sendAnalyticsEvent("ga_event", version, appName, map)
    }

    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            expression = "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            imports = ["life.league.core.analytics.AnalyticsTracker"]
        ),
        level = DeprecationLevel.WARNING
    )
    override fun trackDeepLinkUrl(url: String) {
        val map: MutableMap<String, String> = HashMap(1)
        // Each value is sent under both old and new key names: category and screen_name both hold
        // "Deep Link", action and detail both hold "App Link Opened", and the url fills label, URL
        // and sub_detail.
        val category = "Deep Link"
        map["category"] = category
        val action = "App Link Opened"
        map["action"] = action
        map["label"] = url
        map["URL"] = url
        map["screen_name"] = category
        map["detail"] = action
        map["sub_detail"] = url
        leagueAPI.sendAnalyticsEvent("ga_event", version, appName, map)
    }

    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            expression = "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            imports = ["life.league.core.analytics.AnalyticsTracker"]
        ),
        level = DeprecationLevel.WARNING
    )
    override fun trackEvent(category: String, action: String?, label: String?, value: Long?, map: Map<String, Any>?) {
        // Nullable action, label and value are kept here as null entries; screen_name, detail and
        // sub_detail mirror category, action and label.
        val mapObject = mutableMapOf<String, Any?>(
            "category" to category,
            "action" to action,
            "label" to label,
            "value" to value,
            "screen_name" to category,
            "detail" to action,
            "sub_detail" to label
        )
        // Extra entries from map are applied last and can replace any of the seven fixed keys.
        map?.let {
            mapObject.putAll(it)
        }
        leagueAPI.sendAnalyticsEvent("ga_event", version, appName, mapObject)
    }

    @Deprecated(
        message = "Replaced by AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
        replaceWith = ReplaceWith(
            expression = "AnalyticsTracker.trackAnalyticsEvent(eventName, parameters)",
            imports = ["life.league.core.analytics.AnalyticsTracker"]
        ),
        level = DeprecationLevel.WARNING
    )
    override fun viewScreen(screenName: String, params: Map<String, Any>?) {
        val map = mutableMapOf<String, Any>(
            "screen_name" to screenName,
        )
        // Entries in params override screen_name when they share its key.
        params?.let { map.putAll(params) }
        leagueAPI.sendAnalyticsEvent("ga_event", version, appName, map)
    }
    override fun setUserId(userId: String) {
    }

    override fun setUserCustomDimension(name: String, value: String) {
    }

    private companion object {
        private const val TAG = "LeagueAnalyticsTracker"
    }
}
