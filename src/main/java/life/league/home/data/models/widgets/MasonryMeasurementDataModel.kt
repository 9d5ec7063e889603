/*
 * Pairs a measured value string, empty by default, with an optional unit.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class MasonryMeasurementDataModel(
    val value: String = "",
    val unit: String? = null
)
