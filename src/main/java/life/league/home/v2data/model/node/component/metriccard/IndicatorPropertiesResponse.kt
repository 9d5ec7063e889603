/*
 * Holds an indicator's numeric value, 0 by default, and an optional style.
 */
package life.league.home.v2data.model.node.component.metriccard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndicatorPropertiesResponse(
    val value: Float = 0.0f,
    val style: String? = null,
)
