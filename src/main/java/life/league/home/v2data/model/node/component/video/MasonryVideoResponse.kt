/*
 * Models one video node as read from JSON: a required type string and properties object, plus
 * optional actions keyed by string, namespace, states and theme configuration, each defaulting to
 * null.
 */
package life.league.home.v2data.model.node.component.video

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

@JsonClass(generateAdapter = true)
data class MasonryVideoResponse(
  override val type: String,
  override val properties: MasonryVideoPropertiesResponse,
  @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
  @Json(name = "namespace") override val nameSpace: String? = null,
  @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
  @Json(name = "themeConfiguration")
  override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
