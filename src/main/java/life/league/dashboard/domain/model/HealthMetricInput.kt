/*
 * Parcelable entry linking a metric component id to an optional input type and its value fields.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthMetricInput(
    val metricComponentId: String,
    val inputType: InputType?,
    val valueFields: List<ValueField>
) : Parcelable
