/*
 * Moshi-mapped model for one select-input entry: an optional label and value, a disabled flag that
 * defaults to false, and an optional list of nested options.
 */
package life.league.home.v2data.model.node.component.selectinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonrySelectInputOptionPropertiesResponse(
    @Json(name = "label") val label: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "disabled") val disabled: Boolean = false,
    @Json(name = "options") val options: List<MasonrySelectInputOptionGroupOptionPropertiesResponse>? = null,
)
