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
) : Serializable {

    /**
     * The day's active activities as the home widget lists them: the front-of-the-line ones first,
     * with no header, then one section per program or challenge under its name, then the rest.
     */
    fun createHomeSections(): List<ZendeDexItemsSection> {
        val (fotl, others) = items
            .filter { it.status == ZendeDexItem.Status.ACTIVE.text }
            .partition { it.isFotlActivity }
        return listOf(ZendeDexItemsSection(items = fotl)) +
            others.groupBy { it.campaignInfo?.id }.map { (_, campaignItems) ->
                val campaignInfo = campaignItems.first().campaignInfo
                ZendeDexItemsSection(header = campaignInfo?.name, items = campaignItems, campaignInfo = campaignInfo)
            }
    }
}
