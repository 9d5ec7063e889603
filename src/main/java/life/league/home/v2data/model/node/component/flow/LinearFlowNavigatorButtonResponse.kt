/*
 * Describes the JSON for a linear flow navigator button, with each @Json name giving the JSON key.
 * All fields are optional: absent strings become null and absent booleans become false, and
 * @JsonClass asks Moshi to generate an adapter for the class.
 */
package life.league.home.v2data.model.node.component.flow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinearFlowNavigatorButtonResponse(
  @Json(name = "icon") val icon: String? = null,
  @Json(name = "label") val label: String? = null,
  @Json(name = "hideLabel") val hideLabel: Boolean = false,
  @Json(name = "priority") val priority: String? = null,
  @Json(name = "size") val size: String? = null,
  @Json(name = "quiet") val quiet: Boolean = false,
  @Json(name = "destructive") val destructive: Boolean = false,
  @Json(name = "indicator") val indicator: String? = null,
  @Json(name = "textAlign") val textAlign: String? = null,
  @Json(name = "width") val width: String? = null,
  @Json(name = "disabled") val disabled: Boolean = false
)
