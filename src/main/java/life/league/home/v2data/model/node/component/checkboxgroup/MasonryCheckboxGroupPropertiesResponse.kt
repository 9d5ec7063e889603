/*
 * Carries a checkbox group node's properties: shared form-field data, the selected values, layout,
 * the option list and a group-wide disabled flag.
 */
package life.league.home.v2data.model.node.component.checkboxgroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse
import life.league.home.v2data.model.node.shared.MasonryFormFieldPropertiesResponse

/**
 * Every property has a default, so a missing key yields null or false; as a subtype, it fits
 * wherever a MasonryNodePropertiesResponse is expected.
 */
@JsonClass(generateAdapter = true)
data class MasonryCheckboxGroupPropertiesResponse(
  @Json(name = "formFieldProperties")
  val formFieldProperties: MasonryFormFieldPropertiesResponse? = null,
  @Json(name = "value")
  val value: List<String>? = null,
  @Json(name = "layout")
  val layout: String? = null,
  @Json(name = "options")
  val options: List<MasonryCheckboxGroupOptionPropertiesResponse>? = null,
  @Json(name = "disabled")
  val disabled: Boolean = false,
) : MasonryNodePropertiesResponse()
