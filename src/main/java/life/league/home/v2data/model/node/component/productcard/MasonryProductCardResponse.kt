/*
 * Declares the response node for a product card, a MasonryNodeResponse whose properties field
 * holds a MasonryProductCardPropertiesResponse.
 */
package life.league.home.v2data.model.node.component.productcard

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MasonryProductCardResponse(
  override val type: String,
  override val properties: MasonryProductCardPropertiesResponse?,
  @Json(name = "locatorId")
  override val locatorId: String = "",
  @Json(name = "actions")
  override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
  @Json(name = "namespace")
  override val nameSpace: String? = null,
  @Json(name = "states")
  override val nodeStates: MasonryNodeStatesResponse? = null,
  @Json(name = "themeConfiguration")
  override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
