/*
 * Holds the properties of a linear flow node: optional heading text and level, the current step
 * index, a form flag and an optional navigator. Absent keys fall back to null, step index zero and
 * isForm false, while an explicit null step index stays null.
 */
package life.league.home.v2data.model.node.component.flow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.home.v2data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryLinearFlowPropertiesResponse(
    @Json(name = "heading") val heading: String? = null,
    @Json(name = "headingLevel") val headingLevel: String? = null,
    @Json(name = "currentStepIndex") val currentStepIndex: Int? = 0,
    @Json(name = "isForm") val isForm: Boolean = false,
    @Json(name = "navigator") val navigator: LinearFlowNavigatorResponse? = null,
) : MasonryNodePropertiesResponse()
