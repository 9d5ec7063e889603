package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import life.league.zendedex.R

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

    /** Whether the member may add another program: fewer enrolled than the limit. */
    fun programsAvailable(): Boolean = numberOfEnrolledPrograms < maximumNumberOfPrograms

    /**
     * The day's active activities that are not front of the line, one section per program or
     * challenge under its name (activities of no campaign in one section without a header).
     */
    fun createSections(): List<ZendeDexItemsSection> =
        items
            .filter { it.status == ZendeDexItem.Status.ACTIVE.text && !it.isFotlActivity }
            .groupBy { it.campaignInfo?.id }
            .map { (_, campaignItems) ->
                val campaignInfo = campaignItems.first().campaignInfo
                ZendeDexItemsSection(header = campaignInfo?.name, items = campaignItems, campaignInfo = campaignInfo)
            }

    /** The active front-of-the-line activities; challenge ones only when challenges are shown. */
    fun createFotlSection(includeChallenges: Boolean = false): ZendeDexItemsSection =
        ZendeDexItemsSection(items = itemsWith(includeChallenges) {
            it.status == ZendeDexItem.Status.ACTIVE.text && it.isFotlActivity
        })

    /** The day's completed activities under "Completed". */
    fun createCompleteSection(includeChallenges: Boolean = false): ZendeDexItemsSection =
        ZendeDexItemsSection(
            headerStringRes = R.string.zendedex_completed,
            items = itemsWith(includeChallenges) { it.status == ZendeDexItem.Status.COMPLETED.text },
        )

    /** The day's expired and removed activities under "Missed". */
    fun createMissedSection(includeChallenges: Boolean = false): ZendeDexItemsSection =
        ZendeDexItemsSection(
            headerStringRes = R.string.zendedex_missed,
            items = itemsWith(includeChallenges) {
                it.status == ZendeDexItem.Status.EXPIRED.text || it.status == ZendeDexItem.Status.REMOVED.text
            },
        )

    private fun itemsWith(includeChallenges: Boolean, predicate: (ZendeDexItem) -> Boolean) =
        items.filter {
            predicate(it) && (includeChallenges ||
                it.campaignInfo?.campaignType != CampaignInfo.CampaignType.CHALLENGE.text)
        }
}
