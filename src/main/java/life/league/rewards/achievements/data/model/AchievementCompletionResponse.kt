/*
 * Models the achievements payload as a parcelable list of categories read from the
 * "achievements_info" JSON key.
 */
package life.league.rewards.achievements.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AchievementCompletionResponse(
    @Json(name = "achievements_info")
    val categories: List<Category>
): Parcelable
