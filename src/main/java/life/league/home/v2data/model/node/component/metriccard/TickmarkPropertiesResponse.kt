/*
 * Holds one tick mark's value and label, both with defaults.
 */
package life.league.home.v2data.model.node.component.metriccard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TickmarkPropertiesResponse(
    val value: Float = 0f,
    val label: String = ""
)
