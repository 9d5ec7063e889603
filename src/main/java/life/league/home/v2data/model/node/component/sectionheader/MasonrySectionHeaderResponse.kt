/*
 * Holds one section-header node as read from JSON: a required type string, nullable properties,
 * and the common node fields. The JSON keys actions, namespace and states map to the properties
 * nodeAction, nameSpace and nodeStates.
 */
package life.league.home.v2data.model.node.component.sectionheader

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * Only type and properties lack defaults, so a caller must always pass them. The other five fall
 * back to their defaults when a JSON key is absent, and the adapter tracks that through its
 * bitmask.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MasonrySectionHeaderResponse(
    override val type: String,
    override val properties: MasonrySectionHeaderPropertiesResponse?,
    @Json(name = "locatorId")
    override val locatorId: String = "",
    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,
    @Json(name = "namespace")
    override val nameSpace: String? = null,
    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null
) : MasonryNodeResponse()
