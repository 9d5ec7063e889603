/*
 * Holds an optional type and value pair, both defaulting to null, read and written by a Moshi
 * adapter.
 */
package life.league.home.v2data.model.node.component.textinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryInputSideContentResponse(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "value")
    val value: String? = null
)
