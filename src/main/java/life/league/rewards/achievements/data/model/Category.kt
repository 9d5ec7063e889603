package life.league.rewards.achievements.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One achievements category: its earned and in-progress badges, the empty state shown when it has
 * none, and its tooltip.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Category(
    @Json(name = "name") val name: String,
    @Json(name = "completed") val completed: List<AchievementDetail>?,
    @Json(name = "in_progress") val inProgress: List<AchievementDetail>?,
    @Json(name = "empty_state") val emptyState: EmptyState? = null,
    @Json(name = "tooltip") val toolTip: ToolTip? = null,
) : Parcelable {

    /** Earned badges first, then those in progress. */
    val allAchievements: List<AchievementDetail>
        get() = completed.orEmpty() + inProgress.orEmpty()

    val shouldShowEmptyState: Boolean
        get() = allAchievements.isEmpty()
}
