/*
 * Maps a Moshi-decoded challenge payload onto the domain models. JSON decodes into
 * ChallengeResponse, then toChallenge builds a Challenge and toUserChallenge wraps that Challenge
 * with the caller's enrollment data. Both mappers take the same time zone id and pass required
 * values through UtilsKt.orThrow.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.zendedex.challenges.challenge.repository.mapper.toTeam
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import life.league.zendedex.challenges.utils.UtilsKt
import life.league.zendedex.challenges.utils.parseChallengeDateStr
import life.league.zendedex.challenges.utils.parseUserZoneId

/**
 * Moshi generates this adapter. The JSON key dataFields fills dataPoints. A missing challengeType
 * takes the empty-string default, but maxTeamSize is non-null and has no default.
 */
@JsonClass(generateAdapter = true)
data class ChallengeResponse(
    val id: String?,
    val title: String?,
    val description: String?,
    val descriptionRichText: String?,
    val startDate: String?,
    val endDate: String?,
    val startEnroll: String?,
    val endEnroll: String?,
    val prize: String?,
    val prizeRichText: String?,
    val headerImageUrl: String?,
    val headerImageAlt: String?,
    val rules: String?,
    val rulesRichText: String?,
    val details: String?,
    val detailsRichText: String?,
    val status: String?,
    val userChallenge: UserChallengeResponse?,
    val maxTeamSize: Int,
    val challengeTeam: TeamDetailsResponse?,
    @Json(name = "dataFields") val dataPoints: List<String>?,
    val challengeType: String = "",
    val totalActivities: Int?,
    val bannerText: String?,
    val achievementImage: String?,
)

/**
 * Compares the input with each entry's text by exact equality. It returns the first match in
 * declaration order, or null when no entry matches.
 */
fun parseChallengeStatus(text: String?): Challenge.Status? {
    return Challenge.Status.values().find { it.text == text }
}

/**
 * Uses the same exact-text lookup as parseChallengeStatus, on the enrollment enum.
 */
fun parseEnrollmentStatus(text: String?): UserChallenge.EnrollmentStatus? {
    return UserChallenge.EnrollmentStatus.values().find { it.text == text }
}

/**
 * Reads every field with a safe call, so a null receiver gives nulls, 0 for maxTeamSize and an
 * empty string for Type.from. The same userTimeZoneId drives the date parsing, the team mapping
 * and userZoneId.
 */
fun ChallengeResponse?.toChallenge(userTimeZoneId: String = ""): Challenge = Challenge(
    id = UtilsKt.orThrow(this?.id),
    title = UtilsKt.orThrow(this?.title),
    description = this?.description,
    descriptionRichText = this?.descriptionRichText,
    startDate = UtilsKt.orThrow(parseChallengeDateStr(this?.startDate, userTimeZoneId)),
    endDate = UtilsKt.orThrow(parseChallengeDateStr(this?.endDate, userTimeZoneId)),
    startEnroll = UtilsKt.orThrow(parseChallengeDateStr(this?.startEnroll, userTimeZoneId)),
    endEnroll = UtilsKt.orThrow(parseChallengeDateStr(this?.endEnroll, userTimeZoneId)),
    prize = this?.prize,
    prizeRichText = this?.prizeRichText,
    headerImageUrl = UtilsKt.orThrow(this?.headerImageUrl),
    headerImageAlt = this?.headerImageAlt,
    rules = this?.rules,
    rulesRichText = this?.rulesRichText,
    details = this?.details,
    detailsRichText = this?.detailsRichText,
    status = UtilsKt.orThrow(parseChallengeStatus(this?.status)),
    maxTeamSize = this?.maxTeamSize ?: 0,
    team = this?.challengeTeam?.toTeam(userTimeZoneId),
    dataPoints = this?.dataPoints,
    type = Challenge.Type.from(this?.challengeType ?: ""),
    totalActivities = this?.totalActivities,
    bannerText = this?.bannerText,
    achievementImage = this?.achievementImage,
    userZoneId = parseUserZoneId(userTimeZoneId)
)

/**
 * Reads enrollment fields from the nested userChallenge and leaves them null when it is absent.
 * totalActivities comes from the top-level response, while completedActivities comes from the
 * nested progress.
 */
fun ChallengeResponse?.toUserChallenge(userDefaultTimezoneId: String = ""): UserChallenge = UserChallenge(
    id = this?.userChallenge?.id,
    challenge = UtilsKt.orThrow(this?.toChallenge(userDefaultTimezoneId)),
    enrollmentStatus = parseEnrollmentStatus(this?.userChallenge?.enrollmentStatus),
    completedActivities = this?.userChallenge?.progress?.completedActivities,
    totalActivities = this?.totalActivities,
    completedDate = parseChallengeDateStr(this?.userChallenge?.completedDate, userDefaultTimezoneId)
)
