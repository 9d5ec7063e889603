/*
 * Request wrapper holding one HealthMetricEditRequestBody under the JSON key data.
 */
package life.league.dashboard.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class HealthMetricsEditRequest(
    val data: HealthMetricEditRequestBody,
)
