/*
 * Describes an image node in the response tree. It holds a required type string and nullable image
 * properties, plus node fields for locator, actions, namespace, states and theme, all overriding
 * MasonryNodeResponse.
 */
package life.league.home.v2data.model.node.component.image

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * Only type and properties lack defaults; locatorId falls back to an empty string and the rest to
 * null.
 */
@JsonClass(generateAdapter = true)
data class MasonryImageResponse(
    override val type: String,
    override val properties: MasonryImagePropertiesResponse?,
    @Json(name = "locatorId") override val locatorId: String = "",
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
