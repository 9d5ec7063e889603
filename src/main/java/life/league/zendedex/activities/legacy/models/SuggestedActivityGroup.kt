/*
 * Holds one suggested activity group, read from JSON with snake_case keys for the id, icon URL and
 * count, and made Parcelable for passing between Android components; every field defaults to empty
 * or zero.
 */
package life.league.zendedex.activities.legacy.models

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
@JsonClass(generateAdapter = true)
data class SuggestedActivityGroup(
    val name: String = "",
    val description: String = "",
    @Json(name = "icon_url")
    val iconUrl: String = "",
    @Json(name = "suggested_activity_group_id")
    val suggestedActivityGroupId: String = "",
    @Json(name = "activity_count")
    val activityCount: Int = 0
): Parcelable
