/*
 * Holds optional theme token overrides read from JSON, with one string-to-string map per token
 * group; any group missing from the payload stays null, and each property maps to the same-named
 * JSON key.
 */
package life.league.home.v2data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GDSThemeTokenOverridesResponse(
    @param:Json(name = "colors") val colors: Map<String, String>? = null,
    @param:Json(name = "typography") val typography: Map<String, String>? = null,
    @param:Json(name = "borderRadii") val borderRadii: Map<String, String>? = null,
    @param:Json(name = "spacing") val spacing: Map<String, String>? = null,
    @param:Json(name = "borderWidths") val borderWidths: Map<String, String>? = null,
    @param:Json(name = "shadows") val shadows: Map<String, String>? = null
)
