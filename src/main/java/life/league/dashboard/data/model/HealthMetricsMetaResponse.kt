/*
 * Holds one flag for whether any data is available, defaulting to true.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HealthMetricsMetaResponse(
  public val isAnyDataAvailable: Boolean = true
)
