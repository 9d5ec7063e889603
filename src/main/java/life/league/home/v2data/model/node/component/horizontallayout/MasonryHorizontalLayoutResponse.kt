/*
 * Holds one horizontal layout node read from JSON, as a MasonryNodeResponse subtype carrying its
 * own properties plus the shared node fields.
 */
package life.league.home.v2data.model.node.component.horizontallayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * Only type and properties lack defaults; an absent locatorId becomes an empty string and the
 * other fields become null, while the Json names map actions, namespace and states onto
 * differently named properties.
 */
@JsonClass(generateAdapter = true)
data class MasonryHorizontalLayoutResponse(
    override val type: String,
    override val properties: MasonryHorizontalLayoutPropertiesResponse?,
    @Json(name = "locatorId") override val locatorId: String = "",
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
