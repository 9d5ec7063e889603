/*
 * Models an accordion node read from JSON, with a required type, nullable properties and optional
 * node fields, renaming the JSON keys actions, namespace and states.
 */
package life.league.home.v2data.model.node.component.accordion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * type and properties have no defaults, so the reading adapter must supply them; the other five
 * default to the empty string or null.
 */
@JsonClass(generateAdapter = true)
class MasonryAccordionResponse(
    override val type: String,
    override val properties: MasonryAccordionPropertiesResponse?,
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
