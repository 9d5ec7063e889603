/*
 * A parcelable title and description pair read from JSON; isNotEmpty is true only when both
 * strings have at least one character.
 */
package life.league.rewards.achievements.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ToolTip(
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
): Parcelable {
    fun isNotEmpty(): Boolean {
        return title.isNotEmpty() && description.isNotEmpty()
    }
}
