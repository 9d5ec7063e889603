/*
 * Holds an activity toolbox record decoded from JSON by a Moshi-generated adapter and maps it to
 * the domain ActivityToolboxDetails. Most fields have defaults, so absent keys fall back to empty
 * strings, false, empty lists or null, while id and status have none and must be present.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.zendedex.activities.activityToolbox.domain.models.ActivityToolboxDetails

@JsonClass(generateAdapter = true)
data class ActivityToolboxData(
    val id: String,
    val activityId: String = "",
    val campaignId: String = "",
    @Json(name = "userHealthCampaign")
    val userHealthCampaign: UserHealthCampaignRef? = null,
    val name: String = "",
    val status: String,
    val author: String = "",
    val headerImageUrl: String = "",
    val warning: CustomWarning? = null,
    val pages: List<Page> = emptyList(),
    val removable: Boolean = false,
    val hideProgressNumbers: Boolean = false,
    val completeOverlay: CompleteOverlay? = null,
    val frontOfTheLineActivity: Boolean = false,
    val campaignName: String? = null,
) {
    fun toDomain(): ActivityToolboxDetails {
        return ActivityToolboxDetails(
            id = this.id,
            activityId = this.activityId,
            status = ActivityToolboxDetails.Status.from(this.status),
            name = this.name,
            author = this.author,
            headerImageUrl = this.headerImageUrl,
            customWarning = this.warning?.toDomain(),
            pages = this.pages.map { it.toDomain() },
            removable = this.removable,
            hideProgressNumbers = this.hideProgressNumbers,
            completeOverlay = this.completeOverlay?.toDomain(),
            frontOfTheLineActivity = this.frontOfTheLineActivity,
            campaignId = this.campaignId,
            campaignName = this.campaignName,
            userHealthCampaignId = this.userHealthCampaign?.id ?: "",
            userHealthCampaignType = this.userHealthCampaign?.type ?: "",
            userHealthCampaignCampaignId = this.userHealthCampaign?.campaignId  ?: "",
            userHealthCampaignCampaignType = this.userHealthCampaign?.campaignType ?: "",
        )
    }
}
