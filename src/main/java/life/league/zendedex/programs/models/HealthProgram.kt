package life.league.zendedex.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import life.league.zendedex.activities.legacy.models.StatusCounts

/**
 * One program of a list (library, carousel, in progress), in the order and with the JSON keys
 * that HealthProgramJsonAdapter reads and writes; every field has a default.
 */
@JsonClass(generateAdapter = true)
data class HealthProgram(
    @Json(name = "program_id") val id: String = "",
    val name: String = "",
    val description: String = "",
    @Json(name = "image_url") val imageUrl: String = "",
    @Json(name = "total_days") val totalDays: Int = 0,
    @Json(name = "remaining_days") val remainingDays: Int = 0,
    @Json(name = "available_points") val availablePoints: Int = 0,
    @Json(name = "progress_percentage") val progressPercentage: Int = 0,
    @Json(name = "total_activities_count") val totalActivitiesCount: Int = 0,
    @Json(name = "activity_status_counts") val activityStatusCounts: StatusCounts? = null,
    @Json(name = "completed_activity_progress_percentage") val completedActivityProgressPercentage: Int = 0,
    @Json(name = "missed_activity_progress_percentage") val missedActivityProgressPercentage: Int = 0,
    @Json(name = "challenge_info") val challengeInfo: ChallengeInfo? = null,
    @Json(name = "campaign_type") val campaignType: String = "",
) : Serializable
