/*
 * Carries an analytics event name and its payload map, defaulting to an empty name and an empty
 * map.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryAnalyticsPropertiesResponse(
    @param:Json(name = "event_name") val eventName: String = "",
    @param:Json(name = "payload") val parameters: Map<String, Any?> = mapOf()
)
