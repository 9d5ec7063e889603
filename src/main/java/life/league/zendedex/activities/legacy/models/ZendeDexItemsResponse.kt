package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The member's activities for one day, with the program counts the day's page shows beside them.
 */
@JsonClass(generateAdapter = true)
data class ZendeDexItemsResponse(
    @Json(name = "user_health_activities") val items: List<ZendeDexItem> = emptyList(),
    @Json(name = "number_of_enrolled_programs") val numberOfEnrolledPrograms: Int = 0,
    @Json(name = "max_programs_limit") val maximumNumberOfPrograms: Int = 0,
    @Json(name = "suggested_activities_available") val suggestedActivitiesAvailable: Boolean = false,
) : Serializable
