/*
 * Moshi model for a suggested activity group and its items; a missing items key yields an empty
 * list, while the group is required.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZendeDexSuggestedItemsGroupResponse(
    @Json(name = "user_health_activities") val items: List<ZendeDexItem> = emptyList(),
    @Json(name = "suggested_activity_group") val suggestedActivityGroup: SuggestedActivityGroup,
)
