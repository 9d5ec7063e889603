/*
 * Holds a campaign summary read from JSON, with snake_case keys mapped through @Json; every
 * property has a default, so a partial object still constructs, and the class is Java
 * Serializable.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Date

@JsonClass(generateAdapter = true)
data class CampaignInfo(
    @Json(name = "campaign_id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "start_date") val startDate: Date = Date(0),
    @Json(name = "campaign_type") val campaignType: String = "",
    @Json(name = "assigned") val assigned: Boolean = false,
    @Json(name = "assigned_by_title") val assignedByTitle: String = "",
    val status: String = "",
    @Json(name = "qualifies_for_reward_program") val qualifiesForRewardProgram: Boolean = false
) : Serializable {
    companion object {
        /**
         * As a const in the companion object this becomes a static field of CampaignInfo, where
         * Java serialization reads it; changing it breaks reading instances serialized earlier.
         */
        const val serialVersionUID: Long = 10000
    }

    enum class CampaignType(val text: String) {
        CHALLENGE("challenge"),
        OPTIN("opt-in"),
        SUGGESTED("suggested")
    }

    enum class CampaignStatus(val text: String) {
        ACTIVE("active"),
        UPCOMING("upcoming"),
        COMPLETED("completed")
    }
}
