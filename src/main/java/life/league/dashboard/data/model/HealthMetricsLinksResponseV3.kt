/*
 * Holds optional self, next and prev link strings, each null when absent.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HealthMetricsLinksResponseV3(
  val self: String? = null,
  val next: String? = null,
  val prev: String? = null
)
