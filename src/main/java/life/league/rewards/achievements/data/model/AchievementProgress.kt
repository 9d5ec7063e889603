package life.league.rewards.achievements.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Progress towards an achievement; read by AchievementProgressJsonAdapter.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AchievementProgress(
    @Json(name = "overall") val overallProgressPercentage: Int,
    @Json(name = "title") val progressTitle: String,
    @Json(name = "criteria") val criteria: AchievementCriteria,
) : Parcelable
