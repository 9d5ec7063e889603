package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import life.league.core.extension.midnight
import life.league.healthjourney.activities.legacy.models.CampaignMode

/**
 * One activity as its detail screen shows it. Every field has a default, so an empty detail
 * stands for an activity not loaded yet and a JSON object lacking any key still decodes.
 */
data class ZendeDexItemDetail(
    val id: String = "",
    @Json(name = "goal_id") val goalId: String = "",
    val status: String = "",
    val type: String = "",
    val name: String = "",
    val title: String = "",
    val tagline: String = "",
    val description: String = "",
    @Json(name = "primary_info") val primaryInfo: String? = null,
    @Json(name = "rich_text_description") val richTextDescription: String? = null,
    val references: String? = null,
    @Json(name = "icon_url") val iconUrl: String = "",
    @Json(name = "activity_points") val activityPoints: Int = 0,
    @Json(name = "activity_tokens") val activityTokens: Int = 0,
    @Json(name = "points_earned") val pointsEarned: Int = 0,
    @Json(name = "tokens_earned") val tokensEarned: Int? = null,
    @Json(name = "start_date") val startDate: Date = Date(0),
    @Json(name = "end_date") val endDate: Date = Date(0),
    @Json(name = "can_expire") val canExpire: Boolean = false,
    @Json(name = "front_of_the_line_activity") val isFotlActivity: Boolean = false,
    @Json(name = "campaign_info") val campaignInfo: CampaignInfo? = null,
    @Json(name = "custom_fields") val customFields: CustomFields? = null,
    val cta: CTA = CTA(),
    @Json(name = "helpful_tips") val helpfulTips: List<HelpfulTip> = emptyList(),
    @Json(name = "information_banner") val informationBanner: Banner? = null,
    @Json(name = "suggestion_banner") val suggestionBanner: Banner? = null,
    @Json(name = "disclaimer_banner") val disclaimerBanner: Banner? = null,
    @Json(name = "activity_verification_progress")
    val activityVerificationProgress: ActivityVerificationProgress? = null,
) : Serializable {

    enum class Status(val text: String) {
        ACTIVE("active"),
        UPCOMING("upcoming"),
        EXPIRED("expired"),
        REMOVED("removed"),
        COMPLETED("completed"),
    }

    val activityType: ZendeDexItem.ActivityType
        get() = ZendeDexItem.ActivityType.from(type)

    val isVerifiableActivity: Boolean
        get() = activityType == ZendeDexItem.ActivityType.VERIFIABLE_ACTIVITY

    // A program added without a mode counts as manual.
    val isAutomaticMode: Boolean
        get() = customFields?.campaignMode == CampaignMode.AUTOMATIC.string

    // A null campaignInfo, or a null assigned flag, counts as not assigned.
    val isAssigned: Boolean
        get() = campaignInfo?.assigned == true

    // Whole days since the start date (negative before it), as the header's assigned-by line reads
    // it; the same count as ZendeDexItem's.
    val daysFromStartDate: Int
        get() = (Date().midnight().time - startDate.midnight().time).toDuration(DurationUnit.MILLISECONDS).inWholeDays.toInt()

    // The start date in the device's zone, in ZendeDexItem's underline format (May 12, 2022).
    val formattedStartDateForItemUnderline: String
        get() {
            val locale = Locale.getDefault()
            val pattern = if (Locale.CANADA_FRENCH.language == locale.language ||
                Locale.forLanguageTag("es-ES").language == locale.language) "d MMM yyyy" else "MMM d, yyyy"
            return DateTimeFormatter.ofPattern(pattern).withLocale(locale)
                .format(startDate.toInstant().atZone(TimeZone.getDefault().toZoneId()))
        }

    // A tip counts as done only when the progress names it as completed.
    fun helpfulTipComplete(tip: HelpfulTip): Boolean =
        activityVerificationProgress?.helpfulTipsCompletedStatus?.get(tip.id) == true

    data class Banner(
        val title: String = "",
        val description: String = "",
        @Json(name = "icon_url") val iconUrl: String = "",
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class ActivityVerificationProgress(
        @Json(name = "helpful_tips_completed_status") val helpfulTipsCompletedStatus: Map<String, Boolean>? = null,
        @Json(name = "count_progress") val countProgress: Float = 0f,
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class ActivityVerificationProgressResponse(
        @Json(name = "activity_verification_progress")
        val activityVerificationProgress: ActivityVerificationProgress,
    ) : Serializable
}
