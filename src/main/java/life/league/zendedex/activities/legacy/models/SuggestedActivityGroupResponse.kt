/*
 * A Moshi model for a response holding one suggested activity group and its user health
 * activities, with the list empty by default.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestedActivityGroupResponse(
    @Json(name = "suggested_activity_group") val suggestedActivityGroup: SuggestedActivityGroup,
    @Json(name = "user_health_activities") val userHealthActivities: List<ZendeDexItem> = emptyList()
)
