/*
 * Wraps one ActivityToolboxData under a single JSON data key.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityToolboxResponse(
    val data: ActivityToolboxData
)
