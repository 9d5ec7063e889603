/*
 * Holds a list of health activity items, empty by default, plus optional status counts, read from
 * the user_health_activities and activity_status_counts JSON keys.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthActivities(
    @Json(name = "user_health_activities")
    val activities: List<ZendeDexItem> = arrayListOf(),
    @Json(name = "activity_status_counts")
    val activityStatusCounts: StatusCounts? = null,
) : Serializable
