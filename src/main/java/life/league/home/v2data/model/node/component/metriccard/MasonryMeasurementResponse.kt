/*
 * Holds a measurement's value as text, empty by default, and an optional unit.
 */
package life.league.home.v2data.model.node.component.metriccard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryMeasurementResponse(
    val value: String = "",
    val unit: String? = null,
)
