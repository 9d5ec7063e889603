/*
 * Holds the properties of a vertical layout node for JSON decoding by a generated Moshi adapter.
 * When their keys are absent, heading, headerButtonLabel and body default to an empty string, and
 * spacing and isSemanticList default to null.
 */
package life.league.home.v2data.model.node.component.verticallayout

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class MasonryVerticalLayoutPropertiesResponse(
  @Json(name = "heading")
  val heading: String = "",
  @Json(name = "headerButtonLabel")
  val headerButtonLabel: String = "",
  @Json(name = "body")
  val body: String = "",
  @Json(name = "spacing")
  val spacing: String? = null,
  @Json(name = "isSemanticList")
  val isSemanticList: Boolean? = null,
) : MasonryNodePropertiesResponse()
