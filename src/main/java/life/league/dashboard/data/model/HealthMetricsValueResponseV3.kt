/*
 * Holds one health metric value in a newer response shape: a required id and metric-component
 * relationship, the same optional texts, plus optional input config, effective time and risk
 * indicator.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

import java.util.Date

import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonClass(generateAdapter = true)
data class HealthMetricsValueResponseV3(
    val id: String,
    val value: Float?,
    val timestamp: Date?,
    val sourceDisplayName: String?,
    val description: String?,
    val label: String?,
    val editDataCta: String?,
    @field:JsonApiRelationship(type = "metric-component")
    val metricComponent: ConfigResponseV3,
    @field:JsonApiRelationship(type = "input-config")
    val editInputConfig: MetricInputConfigResponse?,
    val effectiveTime: EffectiveTimeResponse?,
    val riskIndicator: RiskIndicatorResponse?
)
