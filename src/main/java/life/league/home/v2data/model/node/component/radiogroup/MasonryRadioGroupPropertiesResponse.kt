/*
 * Models a radio group node's properties as read from JSON: optional form field properties, a
 * selected value, a layout, an option list and a disabled flag, each defaulting to null or false
 * when absent.
 */
package life.league.home.v2data.model.node.component.radiogroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.home.v2data.model.node.MasonryNodePropertiesResponse
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryRadioGroupPropertiesResponse(
    @Json(name = "formFieldProperties") val formFieldProperties: MasonryFormFieldPropertiesResponse? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "layout") val layout: String? = null,
    @Json(name = "options") val options: List<MasonryRadioGroupOptionPropertiesResponse>? = null,
    @Json(name = "disabled") val disabled: Boolean = false
) : MasonryNodePropertiesResponse()
