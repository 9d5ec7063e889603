/*
 * Holds the display settings of a horizontal layout node, read from JSON as a
 * MasonryNodePropertiesResponse subtype.
 */
package life.league.home.v2data.model.node.component.horizontallayout

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

/**
 * Every parameter has a default, so an absent key yields an empty string, a null spacing or false;
 * Moshi reads and writes this class through MasonryHorizontalLayoutPropertiesResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class MasonryHorizontalLayoutPropertiesResponse(
    @Json(name = "heading") val heading: String = "",
    @Json(name = "body") val body: String = "",
    @Json(name = "headerButtonLabel") val headerButtonLabel: String = "",
    @Json(name = "spacing") val spacing: String? = null,
    @Json(name = "isSemanticList") val isSemanticList: Boolean = false,
) : MasonryNodePropertiesResponse()
