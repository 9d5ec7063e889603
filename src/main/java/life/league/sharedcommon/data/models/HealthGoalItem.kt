/*
 * Holds one health-goal entry, its body text and icon, read through a generated Moshi adapter.
 */
package life.league.sharedcommon.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthGoalItem(
    @Json(name = "body")
    val body: String,
    @Json(name = "icon")
    val icon: String,
)
