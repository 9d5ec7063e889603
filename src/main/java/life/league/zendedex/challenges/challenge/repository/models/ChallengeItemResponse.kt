/*
 * Holds one challenge item as Moshi reads it from JSON, with @Json mapping the snake_case keys
 * onto these properties.
 */
package life.league.zendedex.challenges.challenge.repository.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import life.league.zendedex.activities.legacy.models.StatusCounts

/**
 * The generated adapter applies each default when its key is absent from the JSON. Missing text
 * becomes empty, missing counts and percentages become 0, and a missing start date becomes
 * Date(0), the epoch. activityStatusCounts is the only nullable property, and it stays null when
 * its key is absent.
 */
@JsonClass(generateAdapter = true)
data class ChallengeItemResponse(
    @Json(name = "program_id")
    val programId: String = "",

    val name: String = "",

    val description: String = "",

    @Json(name = "total_days")
    val totalDays: Int = 0,

    @Json(name = "start_date")
    val startDate: Date = Date(0),

    @Json(name = "progress_percentage")
    val progressPercentage: Int = 0,

    @Json(name = "remaining_days")
    val remainingDays: Int = 0,

    @Json(name = "total_activities_count")
    val totalActivitiesCount: Int = 0,

    @Json(name = "available_points")
    val availablePoints: Int = 0,

    @Json(name = "image_url")
    val imageUrl: String = "",

    @Json(name = "achievement_image_url")
    val achievementImageUrl: String = "",

    @Json(name = "completed_activity_progress_percentage")
    val completedActivityProgressPercentage: Int = 0,

    @Json(name = "missed_activity_progress_percentage")
    val missedActivityProgressPercentage: Int = 0,

    @Json(name = "activity_status_counts")
    val activityStatusCounts: StatusCounts? = null,

    val type: String = "",
)
