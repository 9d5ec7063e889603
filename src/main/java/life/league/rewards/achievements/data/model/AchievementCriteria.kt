/*
 * Holds achievement progress as a parcelable pair, mapping JSON "threshold" to the target count
 * and "current" to the count reached.
 */
package life.league.rewards.achievements.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AchievementCriteria(
    @Json(name = "threshold")
    val totalActivitiesToBeCompleted: Int,
    @Json(name = "current")
    val activitiesCompleted: Int
): Parcelable
