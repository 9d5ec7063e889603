/*
 * Holds a single flag for whether any data is available, true by default.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HealthMetricsMetaResponseV3(
  public val isAnyDataAvailable: Boolean = true
)
