/*
 * Holds one program's summary as read from JSON, with snake_case keys mapped to camelCase
 * properties.
 */
package life.league.zendedex.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so the generated adapter can fill in any key missing from the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class ProgramResponse(
  @Json(name = "program_id") val programId: String = "",
  val name: String = "",
  val description: String = "",
  @Json(name = "completed_activity_progress_percentage")
  val completedActivityProgressPercentage: Int = 0,
  @Json(name = "total_activities_count")
  val totalActivitiesCount: Int = 0,
  @Json(name = "campaign_type")
  val campaignType: String = "",
  @Json(name = "activity_status_counts")
  val activityStatusCounts: ActivityStatusCountsResponse = ActivityStatusCountsResponse(),
  @Json(name = "available_points")
  val availablePoints: Int = 0,
  @Json(name = "image_url")
  val imageUrl: String = ""
)
