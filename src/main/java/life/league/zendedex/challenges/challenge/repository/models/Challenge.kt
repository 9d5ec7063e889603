/*
 * Holds an immutable challenge model with enums for its status and type. Extension helpers check
 * the enrollment window against a given time, which defaults to now, and check whether the
 * challenge is solo.
 */
package life.league.zendedex.challenges.challenge.repository.models

import life.league.zendedex.challenges.challenge.usecase.models.Team
import java.time.ZoneId
import java.util.Date
import life.league.zendedex.challenges.utils.canEnrollInChallenge

/**
 * The internal constructor together with ConsistentCopyVisibility makes copy() internal too, so
 * code outside the module can neither build nor copy a Challenge.
 */
@ConsistentCopyVisibility
data class Challenge internal constructor(
    val id: String,
    val title: String,
    val description: String?,
    val descriptionRichText: String?,
    val startDate: Date,
    val endDate: Date,
    val startEnroll: Date,
    val endEnroll: Date,
    val prize: String?,
    val prizeRichText: String?,
    val headerImageUrl: String,
    val headerImageAlt: String?,
    val rules: String?,
    val rulesRichText: String?,
    val details: String?,
    val detailsRichText: String?,
    val status: Status,
    val maxTeamSize: Int,
    val team: Team?,
    val dataPoints: List<String>?,
    val type: Type,
    val totalActivities: Int?,
    val bannerText: String?,
    val achievementImage: String?,
    internal val userZoneId: ZoneId
) {
    /**
     * Each text value holds the lowercase string form of its status.
     */
    enum class Status(internal val text: String) {
        ACTIVE("active"),
        CLOSED("closed"),
        PENDING("pending"),
        UPCOMING("upcoming")
    }

    enum class Type(internal val text: String) {
        SOLO("solo"),
        GROUP("group");

        /**
         * The match is case-sensitive, so "solo" gives SOLO but "Solo" gives GROUP.
         */
        companion object {
            // Unknown values fall back to GROUP.
            fun from(str: String) = values().find { it.text == str } ?: GROUP
        }
    }
}

fun Challenge.canUserEnroll(
    relativeTo: Date = Date(),
): Boolean {
    // Passes the enrollment start and end dates, plus the time to check.
    return canEnrollInChallenge(startEnroll, endEnroll, relativeTo = relativeTo)
}

/**
 * Date.after is strict, so at exactly endEnroll this still returns false.
 */
fun Challenge.isEnrollmentClosed(
    relativeTo: Date = Date(),
): Boolean = relativeTo.after(endEnroll)

fun Challenge.isSoloChallenge(): Boolean {
    return type == Challenge.Type.SOLO
}
