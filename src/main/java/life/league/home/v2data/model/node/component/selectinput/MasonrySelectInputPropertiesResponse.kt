/*
 * Moshi-mapped properties for a select input node, as a MasonryNodePropertiesResponse subtype. It
 * holds shared form-field settings, the selected value, a disabled flag defaulting to false,
 * placeholder text and the list of selectable options; every other property defaults to null.
 */
package life.league.home.v2data.model.node.component.selectinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonrySelectInputPropertiesResponse(
    @Json(name = "formFieldProperties") val formFieldProperties: MasonryFormFieldPropertiesResponse? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "disabled") val disabled: Boolean = false,
    @Json(name = "placeholder") val placeholder: String? = null,
    @Json(name = "options") val options: List<MasonrySelectInputOptionPropertiesResponse>? = null,
): MasonryNodePropertiesResponse()
