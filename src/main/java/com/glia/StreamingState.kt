/*
 * Lists the live observation streaming states, each with the wire string sent as {"streaming":
 * value}.
 */
package com.glia

import org.json.JSONObject

enum class StreamingState(val value: String) {
    ONGOING("ongoing"),
    PAUSED_SENSITIVE_INFO("paused-sensitive-information"),
    PAUSED_SCREEN_SHARING("paused-screensharing"),
    PAUSED_APP_MINIMIZE("paused-app-minimized");

    fun asPayload(): JSONObject = JSONObject().put("streaming", value)
}
