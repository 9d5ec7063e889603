package life.league.rewards.achievements.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One achievement (badge) as the achievements API sends it; read by AchievementDetailJsonAdapter.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AchievementDetail(
    @Json(name = "id") val id: String,
    @Json(name = "description") val description: String,
    @Json(name = "name") val name: String,
    @Json(name = "celebration_title") val celebrationTitle: String,
    @Json(name = "celebration_subtitle") val celebrationSubTitle: String,
    @Json(name = "description_earned") val descriptionEarned: String,
    @Json(name = "last_completed_at") val lastCompletedAt: Date? = null,
    @Json(name = "completions") val completions: Int,
    @Json(name = "program_points") val programPoints: Int? = null,
    @Json(name = "image") val achievementImage: AchievementImage,
    @Json(name = "progress") val progress: AchievementProgress?,
    @Json(name = "display_progress") val showProgressbar: Boolean?,
) : Parcelable {

    /** A badge never earned is drawn greyed out. */
    val shouldGreyOut: Boolean
        get() = completions == 0

    /** Not earned now: never completed, or a repeatable badge whose progress is under 100%. */
    fun isNotCompleted(): Boolean =
        completions == 0 || (progress != null && progress.overallProgressPercentage < 100)
}
