/*
 * Describes a large card node for Moshi, which reads it through a class-specific adapter requested
 * by JsonClass. type and properties have no defaults, while a missing locatorId becomes an empty
 * string and the other missing node fields become null.
 */
package life.league.home.v2data.model.node.component.largecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * Some JSON keys differ from the Kotlin names: actions fills nodeAction and states fills
 * nodeStates.
 */
@JsonClass(generateAdapter = true)
data class MasonryLargeCardResponse(
  override val type: String,
  override val properties: MasonryLargeCardPropertiesResponse?,
  @Json(name = "locatorId") override val locatorId: String = "",
  @Json(name = "actions") override val nodeAction : Map<String, MasonryNodeActionResponse>? = null,
  @Json(name = "namespace") override val nameSpace : String? = null,
  @Json(name = "states") override val nodeStates : MasonryNodeStatesResponse? = null,
  @Json(name = "themeConfiguration") override val themeConfiguration : ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
