/*
 * Wraps a list of ActivityToolboxData under one JSON key, data.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityToolboxListResponse(
    val data: List<ActivityToolboxData>
)
