/*
 * Holds one activity entry decoded from JSON by Moshi, with snake_case keys mapped to camelCase
 * properties and defaults for absent fields. Raw string fields such as type are turned into enums
 * on read through activityType, which matches case-insensitively. The derived members compute days
 * elapsed since the start date, a locale-dependent start-date label and whether the campaign marks
 * the item as assigned.
 */
package life.league.zendedex.activities.legacy.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.core.extension.midnight
import java.io.Serializable
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Every property has a default, so missing keys still decode; startDate and endDate fall back to
 * the epoch via Date(0).
 */
@JsonClass(generateAdapter = true)
data class ZendeDexItem(
    val id: String = "",
    val status: String = "",
    val type: String = "",
    val name: String = "",
    val tagline: String = "",
    val description: String = "",
    @Json(name = "icon_url") val iconUrl: String = "",
    @Json(name = "activity_points") val activityPoints: Int = 0,
    @Json(name = "activity_tokens") val activityTokens: Int = 0,
    @Json(name = "points_earned") val pointsEarned: Int = 0,
    @Json(name = "tokens_earned") val tokensEarned: Int? = null,
    val suggested: Boolean = false,
    @Json(name = "start_date") val startDate: Date = Date(0),
    @Json(name = "end_date") val endDate: Date = Date(0),
    @Json(name = "completed_date") val completeDate: Date? = null,
    @Json(name = "can_expire") val canExpire: Boolean = false,
    @Json(name = "card_tagline") val cardTagline: String = "",
    @Json(name = "campaign_info") val campaignInfo: CampaignInfo? = null,
    @Json(name = "front_of_the_line_activity") val isFotlActivity: Boolean = false,
    @Json(name = "sort_order") val sortOrder: Int? = null,
    @Json(name = "activity_verification_progress")
    val activityVerificationProgress: ZendeDexItemDetail.ActivityVerificationProgress? = null,
    @Json(name = "completion_counter") val completionCounter: Counter? = null,
    @Json(name = "priority") val priority: String? = null,
    @Json(name = "detail_level") val detailLevel: String? = null,
    @Json(name = "activity_image") val activityImage: String? = null,
    @Json(name = "short_description") val shortDescription: String? = null,
    @Json(name = "required") val required: Boolean = false,
    @Json(name = "activity_progress_data") val verifiableActivityProgressDetail: List<VerifiableActivityProgressDetail>? = null,
    @Json(name = "activity_reward_info") val activityRewardInfo: ActivityRewardInfo? = null,
    ) : Serializable {

    // The status property stays a plain String; these text values give the lowercase spellings it
    // is compared against.
    enum class Status(val text: String) {
        ACTIVE("active"),
        UPCOMING("upcoming"),
        EXPIRED("expired"),
        REMOVED("removed"),
        COMPLETED("completed"),
    }

    // Recomputed on each read from the raw type string, so a changed or unrecognised type never
    // throws.
    val activityType: ActivityType
        get() {
            return ActivityType.from(type)
        }

    enum class ActivityType(val text: String) {
        UNKNOWN(""),
        ACTION_CONTENT_ACTIVITY("zendeDex_actionContentActivity"),
        CARE_TEAM_CHAT_ACTIVITY("zendeDex_careTeamChatActivity"),
        MODULE_ACTIVITY("zendeDex_moduleActivity"),
        MARKETPLACE_ACTIVITY("zendeDex_marketplaceActivity"),
        LINK_OUT_CONTENT_ACTIVITY("zendeDex_linkOutContentActivity"),
        VERIFIABLE_ACTIVITY("zendeDex_verifiableActivity"),
        TOOLBOX_ACTIVITY("zendeDex_toolboxActivity");

        companion object {
            /**
             * Compares both sides lowercased in Locale.ROOT, so "ZENDEDEX_MODULEACTIVITY" resolves
             * to MODULE_ACTIVITY; any unmatched string, including empty, yields UNKNOWN.
             */
            fun from(type: String): ActivityType {
                return values().firstOrNull {
                    it.text.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT)
                } ?: UNKNOWN
            }
        }
    }

    // The priority and detailLevel properties remain nullable Strings; these enums only name their
    // expected capitalised values.
    enum class Priority(val text: String) {
        HIGH("High"),
        MEDIUM("Medium")
    }

    enum class DetailLevel(val text: String) {
        SIMPLE("Simple"),
        DETAILED("Detailed"),
    }

    // Evaluated once at construction, not per read. It subtracts startDate.midnight() from
    // Date().midnight() and truncates to whole days, so a start three days ago gives 3 and a
    // future start gives a negative count.
    internal val daysFromStartDate =
        (Date().midnight().time - startDate.midnight().time).toDuration(DurationUnit.MILLISECONDS).inWholeDays.toInt()

    // Formats the start date in the given time zone, e.g. May 12, 2022, or 12 mai 2022 for French and Spanish locales.
    internal fun getFormattedStartDateForItemUnderline(timeZone: TimeZone): String {
        val systemDefaultLocale = Locale.getDefault()
        // Only the language code is compared, so any French or Spanish locale (fr-FR, es-MX) takes
        // the day-first pattern.
        val dateFormat =
            if (Locale.CANADA_FRENCH.language == systemDefaultLocale.language || Locale.forLanguageTag(
                    "es-ES"
                ).language == systemDefaultLocale.language
            ) "d MMM yyyy" else "MMM d, yyyy"
        val dateTimeFormatter = DateTimeFormatter.ofPattern(dateFormat).withLocale(systemDefaultLocale)
        // Converting through the given zone's ZoneId means the same instant can print as a
        // different calendar day in other zones.
        return dateTimeFormatter.format(startDate.toInstant().atZone(timeZone.toZoneId()))
    }

    // A null campaignInfo or a null or false assigned flag all give false.
    internal val isAssigned: Boolean
        get() = campaignInfo?.assigned == true
}
