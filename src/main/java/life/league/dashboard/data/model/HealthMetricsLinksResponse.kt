/*
 * Holds three optional link strings, self, next and prev, each defaulting to null when the JSON
 * omits it.
 */
package life.league.dashboard.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class HealthMetricsLinksResponse(
    val self: String? = null,
    val next: String? = null,
    val prev: String? = null,
)
