package life.league.zendedex.challenges.challenge.repository.response

import life.league.zendedex.challenges.challenge.repository.mapper.toTeam
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import life.league.zendedex.challenges.utils.orThrow
import life.league.zendedex.challenges.utils.parseChallengeDateStr
import life.league.zendedex.challenges.utils.parseUserZoneId

/**
 * Returns null when no Status has a text equal to the input.
 */
fun parseChallengeStatus(text: String?): Challenge.Status? {
    return Challenge.Status.values().find { it.text == text }
}

/**
 * Returns null when no EnrollmentStatus has a text equal to the input.
 */
fun parseEnrollmentStatus(text: String?): UserChallenge.EnrollmentStatus? {
    return UserChallenge.EnrollmentStatus.values().find { it.text == text }
}

/**
 * The receiver may be null; each field is then taken from a null value. A null receiver gives
 * maxTeamSize 0 and an empty challengeType string. The same zone id is used for every date, for
 * the team and for userTimeZone.
 */
fun ChallengeResponse?.toChallenge(userTimeZoneId: String = ""): Challenge = Challenge(
    id = this?.id.orThrow(),
    title = this?.title.orThrow(),
    description = this?.description,
    descriptionRichText = this?.descriptionRichText,
    startDate = this?.startDate.parseChallengeDateStr(userTimeZoneId).orThrow(),
    endDate = this?.endDate.parseChallengeDateStr(userTimeZoneId).orThrow(),
    startEnroll = this?.startEnroll.parseChallengeDateStr(userTimeZoneId).orThrow(),
    endEnroll = this?.endEnroll.parseChallengeDateStr(userTimeZoneId).orThrow(),
    prize = this?.prize,
    prizeRichText = this?.prizeRichText,
    headerImageUrl = this?.headerImageUrl.orThrow(),
    headerImageAlt = this?.headerImageAlt,
    rules = this?.rules,
    rulesRichText = this?.rulesRichText,
    details = this?.details,
    detailsRichText = this?.detailsRichText,
    status = parseChallengeStatus(this?.status).orThrow(),
    maxTeamSize = this?.maxTeamSize ?: 0,
    team = this?.challengeTeam?.toTeam(userTimeZoneId),
    dataPoints = this?.dataPoints,
    type = Challenge.Type.from(this?.challengeType ?: ""),
    totalActivities = this?.totalActivities,
    bannerText = this?.bannerText,
    achievementImage = this?.achievementImage,
    userTimeZone = userTimeZoneId.parseUserZoneId()
)

/**
 * totalActivities comes from the challenge response, not from userChallenge. completedDate is not
 * passed through orThrow.
 */
fun ChallengeResponse?.toUserChallenge(userDefaultTimezoneId: String = ""): UserChallenge = UserChallenge(
    id = this?.userChallenge?.id,
    challenge = this?.toChallenge(userDefaultTimezoneId).orThrow(),
    enrollmentStatus = parseEnrollmentStatus(this?.userChallenge?.enrollmentStatus),
    completedActivities = this?.userChallenge?.progress?.completedActivities,
    totalActivities = this?.totalActivities,
    completedDate = this?.userChallenge?.completedDate.parseChallengeDateStr(userDefaultTimezoneId)
)
