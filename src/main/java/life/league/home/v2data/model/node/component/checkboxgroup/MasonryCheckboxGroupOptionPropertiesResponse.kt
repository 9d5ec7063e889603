/*
 * Holds one selectable option of a checkbox group as read from JSON. Every property has a default,
 * so an option object missing any key still parses.
 */
package life.league.home.v2data.model.node.component.checkboxgroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryCheckboxGroupOptionPropertiesResponse(
  @Json(name = "label")
  val label: String? = null,
  @Json(name = "value")
  val value: String? = null,
  @Json(name = "disabled")
  val disabled: Boolean = false,
  @Json(name = "hint")
  val hint: String? = null,
  @Json(name = "exclusive")
  val exclusive: Boolean = false,
)
