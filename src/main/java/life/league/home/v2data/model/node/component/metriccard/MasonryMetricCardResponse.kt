/*
 * Describes a metric card node as read from JSON. type is required, and properties must be passed
 * but may be null. locatorId defaults to an empty string, and the other node fields default to
 * null.
 */
package life.league.home.v2data.model.node.component.metriccard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodeActionResponse
import life.league.home.v2data.model.node.MasonryNodeResponse
import life.league.home.v2data.model.node.MasonryNodeStatesResponse
import life.league.home.v2data.model.node.ThemeConfigurationResponse

/**
 * The JSON keys actions, namespace and states map to properties with different Kotlin names.
 */
@JsonClass(generateAdapter = true)
data class MasonryMetricCardResponse(
    override val type: String,
    override val properties: MasonryMetricCardPropertiesResponse?,
    @Json(name = "locatorId") override val locatorId: String = "",
    @Json(name = "actions") override val nodeAction: Map<String, MasonryNodeActionResponse>? = null,
    @Json(name = "namespace") override val nameSpace: String? = null,
    @Json(name = "states") override val nodeStates: MasonryNodeStatesResponse? = null,
    @Json(name = "themeConfiguration") override val themeConfiguration: ThemeConfigurationResponse? = null,
) : MasonryNodeResponse()
