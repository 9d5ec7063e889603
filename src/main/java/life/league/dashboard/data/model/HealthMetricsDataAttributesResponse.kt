/*
 * Holds one health-metric chart read from JSON: required label and screen-reader strings plus
 * related lists. Absent optional fields take the defaults shown, but a JSON null still leaves the
 * three nullable lists null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

/**
 * Has Moshi use a generated adapter class rather than reflection.
 */
@JsonClass(generateAdapter = true)
data class HealthMetricsDataAttributesResponse(

    val chartType: String,
    val screenReaderTitle: String,
    val screenReaderDescription: String,
    val metricDisplayName: String,
    val axisLeftLabel: String,
    val addDataCta: String?,
    val showhealthLiteracyOnAllRecordedDataScreen: Boolean = false,

    @JsonApiRelationship(type = "health-metric-v2")
    val todaysValues: List<HealthMetricsValueResponse>? = emptyList(),

    @JsonApiRelationship(type = "health-metric-average")
    val averages: List<AverageResponse>? = emptyList(),

    @JsonApiRelationship(type = "metric-config")
    val configs: List<ConfigResponse>,

    @JsonApiRelationship(type = "health-metric-v2")
    val values: List<HealthMetricsValueResponse>? = emptyList()
)
