/*
 * Moshi-parsed pair of strings, style and label, both required.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiskIndicatorResponse(
    val style: String,
    val label: String
)
