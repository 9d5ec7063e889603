/*
 * Holds required text fields, a list of metric inputs that defaults to empty, a nullable
 * information banner and a flag that defaults to false.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetricInputConfigResponse(
    val badge: String,
    val heading: String,
    val description: String,
    val healthMetricInputs: List<MetricInputResponse> = listOf(),
    val informationBanner: MetricInputInfoBannerResponse?,
    val showEffectiveDateTimePicker: Boolean = false
)
