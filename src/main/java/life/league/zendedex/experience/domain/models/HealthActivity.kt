/*
 * Holds one health activity as an immutable record: display text, earnable and earned points and
 * tokens, start, end and completion dates, and flags. Its nested enums set its status, type,
 * detail level and priority. Status and Type each offer a `from` lookup that turns a string into a
 * constant, or returns null when nothing matches.
 */
package life.league.zendedex.experience.domain.models

import java.util.Date

data class HealthActivity(
    val id: String,
    val name: String,
    val tagline: String,
    val shortDescription: String?,
    val description: String,
    val activityImage: String?,
    val earnablePoints: Int,
    val earnableTokens: Int,
    val pointsEarned: Int?,
    val tokensEarned: Int?,
    val detailLevel: DetailLevel,
    val priority: Priority,
    val canExpire: Boolean,
    val startDate: Date,
    val completeDate: Date?,
    val endDate: Date,
    val status: Status?,
    val type: Type?,
    val campaign: Campaign?,
    val progressData: ProgressData?,
    val required: Boolean,
    val activityRewardInfo: ActivityRewardInfo?
) {

    enum class Status {
        ACTIVE,
        UPCOMING,
        EXPIRED,
        REMOVED,
        COMPLETED;

        companion object {
            // Case-insensitive match on the enum name
            fun from(str: String): Status? {
                // Both sides are lowercased, so "Completed" or "COMPLETED" both map to COMPLETED;
                // any unmatched string returns null.
                return entries.firstOrNull { it.name.lowercase() == str.lowercase() }
            }
        }
    }

    enum class Type(val value: String) {
        ACTION_CONTENT_ACTIVITY("zendeDex_actionContentActivity"),
        CARE_TEAM_CHAT_ACTIVITY("zendeDex_careTeamChatActivity"),
        MODULE_ACTIVITY("zendeDex_moduleActivity"),
        MARKETPLACE_ACTIVITY("zendeDex_marketplaceActivity"),
        LINK_OUT_CONTENT_ACTIVITY("zendeDex_linkOutContentActivity"),
        VERIFIABLE_ACTIVITY("zendeDex_verifiableActivity"),
        TOOLBOX_ACTIVITY("zendeDex_toolboxActivity");

        companion object {

            fun from(str: String): Type? {
                // Matches the exact, case-sensitive serialized value rather than the enum name:
                // "zendeDex_moduleActivity" gives MODULE_ACTIVITY, while "MODULE_ACTIVITY" gives
                // null.
                return entries.firstOrNull { it.value == str }
            }
        }
    }

    enum class DetailLevel {
        SIMPLE,
        DETAILED,
        STANDARD;
    }

    enum class Priority {
        LOW,
        MEDIUM,
        HIGH;
    }
}
