/*
 * Holds a leading icon's type, value and optional alt text, where a missing type or value becomes
 * an empty string.
 */
package life.league.home.v2data.model.node.component.statusbanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryLeadingIconResponse(
    @Json(name = "type") val type: String = "",
    @Json(name = "value") val value: String = "",
    @Json(name = "iconAltText") val iconAltText: String? = null
)
