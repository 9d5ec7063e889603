/*
 * Holds a risk label's text and style, and each one defaults to an empty string when its key is
 * missing from the JSON.
 */
package life.league.home.v2data.model.node.component.metriccard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiskLabelPropertiesResponse(
    val label: String = "",
    val style: String = "",
)
