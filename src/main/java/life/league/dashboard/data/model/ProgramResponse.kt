/*
 * Moshi-parsed program record whose snake_case JSON keys map onto camelCase properties; the three
 * counts may arrive null, while the text fields are required.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramResponse(
    @Json(name = "program_id") val programId: String,
    val name: String,
    val description: String,
    @Json(name = "available_points") val availablePoints: Int?,
    @Json(name = "total_activities_count") val totalActivitiesCount: Int?,
    @Json(name = "total_days") val totalDays: Int?,
    @Json(name = "image_url") val imageUrl: String,
)
