/*
 * Describes one health activity item in a challenge response, read from JSON with Moshi. Every
 * property has a default, so an absent key becomes an empty string, zero, false, a Date at epoch
 * zero or null. The Status enum pairs each constant with lowercase text, but status stays a raw
 * String that nothing here checks against it.
 */
package life.league.zendedex.challenges.challenge.repository.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import life.league.zendedex.activities.legacy.models.CTA
import life.league.zendedex.activities.legacy.models.CampaignInfo
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail.ActivityVerificationProgress

/**
 * Moshi codegen builds the adapter and honours the Kotlin defaults for keys missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ChallengeHealthActivityItemResponse(
    val id: String = "",
    val name: String = "",
    @Json(name = "goal_id") val goalId: String = "",
    @Json(name = "icon_url") val iconUrl: String = "",
    @Json(name = "card_tagline") val cardTagline: String = "",
    @Json(name = "activity_points") val activityPoints: Int = 0,
    @Json(name = "start_date") val startDate: Date = Date(0),
    @Json(name = "end_date") val endDate: Date = Date(0),
    val type: String = "",
    val status: String = "",
    val suggested: Boolean = false,
    @Json(name = "activity_verification_progress")
    val avProgress: ActivityVerificationProgress? = null,
    @Json(name = "can_expire")
    val canExpire: Boolean = false,
    @Json(name = "campaign_info")
    val campaignInfo: CampaignInfo? = null,
    val cta: CTA? = null,
    @Json(name = "front_of_the_line_activity")
    val isFotlActivity: Boolean = false,
    @Json(name = "sort_order")
    val sortOrder: Int? = null,
) {
    /**
     * To test a case, compare status with the constant's text, for example "active" with
     * ACTIVE.text.
     */
    enum class Status(val text: String) {
        ACTIVE("active"),
        UPCOMING("upcoming"),
        EXPIRED("expired"),
        REMOVED("removed"),
        COMPLETED("completed")
    }
}
