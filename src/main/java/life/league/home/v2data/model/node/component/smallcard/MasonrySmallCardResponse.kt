/*
 * Models one small-card node of the Masonry tree as a MasonryNodeResponse, holding its type, its
 * optional properties and the shared node fields. The @Json names map wire keys such as actions,
 * namespace and states onto the Kotlin property names.
 */
package life.league.home.v2data.model.node.component.smallcard

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * Only type and properties lack defaults, so when the adapter reads an object, every other absent
 * key takes the default declared here.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MasonrySmallCardResponse(
    override val type: String,
    override val properties: MasonrySmallCardPropertiesResponse?,
    @Json(name = "locatorId")
    override val locatorId: String = "",
    @Json(name = "actions")
    override val nodeAction: Map<String, MasonryNodeActionResponse?>? = null,
    @Json(name = "namespace")
    override val nameSpace: String? = null,
    @Json(name = "states")
    override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration")
    override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
