/*
 * Holds one radio-group option's properties from a response; any field may be absent, and disabled
 * then falls back to false and the others to null.
 */
package life.league.home.v2data.model.node.component.radiogroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryRadioGroupOptionPropertiesResponse(
    @Json(name = "label") val label: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "disabled") val disabled: Boolean = false,
    @Json(name = "hint") val hint: String? = null
)
