package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonClass

/**
 * Reference to a user health campaign.
 *
 * @property id          Required campaign identifier.
 * @property type        Optional type discriminator.
 * @property campaignType Optional campaign type.
 * @property campaignId  Optional explicit campaign identifier.
 */
@JsonClass(generateAdapter = false)
data class UserHealthCampaignRef(
    val id: String,
    val type: String? = null,
    val campaignType: String? = null,
    val campaignId: String? = null
)
