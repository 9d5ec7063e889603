/*
 * A Moshi model wrapping the list of suggested activity groups, which is empty when the key is
 * absent.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuggestedActivityGroupsResponse(
    @Json(name = "suggested_activities_groups") val suggestedActivityGroups: List<SuggestedActivityGroup> = emptyList(),
)
