/*
 * One metric input's component id, input type and value fields, which default to an empty list.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetricInputResponse(
  val metricComponentId: String,
  val inputType: String,
  val valueFields: List<ValueFieldResponse> = emptyList()
)
