/*
 * Wraps an analytics event as a "set_analytics_event" socket message, with the name under info and
 * a params object holding platform "android", the app version, the app name and then every
 * property, so properties can replace those three keys.
 */
package life.league.core.api

import life.league.core.util.Log
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendData

import org.json.JSONException
import org.json.JSONObject

private const val TAG = "API_Analytic"

internal fun API.sendAnalyticsEvent(name: String, version: String, appName: String, properties: Map<String, Any?>) {
    var payload = JSONObject()

    try {
        payload.put("message_type", "set_analytics_event")

        var info = JSONObject()
        info.put("name", name)

        var params = JSONObject()
        params.put("platform", "android")
        params.put("app_version", version)
        params.put("app_name", appName)

        // With org.json, a null property value removes the key instead of storing null.
        properties.forEach {
            params.put(it.key, it.value)
        }
        info.put("params", params)
        payload.put("info", info)
    } catch (e: JSONException) {
        Log.e(TAG, "Error building JSON in getUnratedServices", e)
    }
    sendData(payload.toString(), false, false, false)
}
