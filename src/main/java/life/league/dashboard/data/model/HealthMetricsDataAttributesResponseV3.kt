/*
 * Holds the attributes of one health metric as parsed from a JSON:API response, pairing chart and
 * screen-reader text with linked values, averages, components, input configuration and empty-state
 * content.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

/**
 * When a key is absent, Moshi's generated adapter uses the defaults:
 * showHealthLiteracyOnAllRecordedDataScreen becomes false, most list relationships become empty
 * lists, and emptyComponent becomes null; metricComponents has no default. Both todaysValues and
 * values link to the "health-metric" type.
 */
@JsonClass(generateAdapter = true)
data class HealthMetricsDataAttributesResponseV3(
    val chartType: String,
    val screenReaderTitle: String,
    val screenReaderDescription: String,
    val metricDisplayName: String,
    val axisLeftLabel: String,
    val addDataCta: String?,
    val showHealthLiteracyOnAllRecordedDataScreen: Boolean = false,
    @JsonApiRelationship(type = "input-config") val addInputConfig: MetricInputConfigResponse?,
    @JsonApiRelationship(type = "health-metric") val todaysValues: List<HealthMetricsValueResponseV3>? = listOf(),
    @JsonApiRelationship(type = "health-metric-average") val averages: List<AverageResponseV3>? = listOf(),
    @JsonApiRelationship(type = "metric-component") val metricComponents: List<ConfigResponseV3>,
    @JsonApiRelationship(type = "health-metric") val values: List<HealthMetricsValueResponseV3>? = listOf(),
    @JsonApiRelationship(type = "empty-component") val emptyComponent: List<EmptyComponentResponse>? = null,
)
