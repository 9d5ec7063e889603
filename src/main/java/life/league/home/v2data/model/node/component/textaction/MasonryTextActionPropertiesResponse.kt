/*
 * Holds the properties of a text-action node as read from JSON: text falls back to an empty string
 * when its key is absent, and the other four fields fall back to null.
 */
package life.league.home.v2data.model.node.component.textaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryTextActionPropertiesResponse(
    @Json(name = "text") val text: String = "",
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "indicator") val indicator: String? = null,
    @Json(name = "size") val size: String? = null,
    @Json(name = "variant") val variant: String? = null
) : MasonryNodePropertiesResponse()
