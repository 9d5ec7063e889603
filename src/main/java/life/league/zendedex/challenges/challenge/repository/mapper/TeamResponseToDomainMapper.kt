/*
 * Builds the domain Team from a team details response that may be null, the user's time zone id
 * and a reference date. A null response still yields a Team, with empty strings, zero counts, a
 * null userChallengeId and canUserEnroll set to false. Enrollment dates are parsed in the user's
 * zone and checked against relativeTo by canEnrollInChallenge.
 */
package life.league.zendedex.challenges.challenge.repository.mapper

import java.util.Date
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.zendedex.challenges.challenge.repository.models.UserChallenge
import life.league.zendedex.challenges.challenge.repository.response.TeamDetailsResponse
import life.league.zendedex.challenges.challenge.repository.response.parseChallengeStatus
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.utils.canEnrollInChallenge
import life.league.zendedex.challenges.utils.parseChallengeDateStr
import life.league.zendedex.challenges.utils.parseUserZoneId

internal fun TeamDetailsResponse?.toTeam(
    userTimeZoneId: String,
    relativeTo: Date = Date(),
): Team {
    val id = this?.id.orEmpty()
    val name = this?.name.orEmpty()
    val currentMemberSize = this?.memberCount ?: 0
    // For example, maxMembers 10 and memberCount 7 give 3 spots, and a missing value counts as 0.
    val maxCapacityLeft = (this?.maxMembers ?: 0) - (this?.memberCount ?: 0)
    val isJoined = this?.userId.isNotNullOrEmpty()
    val profileImageUrl = this?.avatarUrl.orEmpty()

    val challenge = this?.challenge
    val challengeName = challenge?.title.orEmpty()
    val challengeId = challenge?.id.orEmpty()
    val challengeStatus = parseChallengeStatus(challenge?.status)

    val userChallenge = this?.userChallenge
    val userLeagueChallengeId =
        if (userChallenge?.enrollmentStatus == UserChallenge.EnrollmentStatus.ENROLLED.text) {
            userChallenge?.id
        } else null

    val canJoin = run {
        when {
            challenge == null -> false
            else -> {
                val enrollStart = parseChallengeDateStr(challenge.startEnroll, userTimeZoneId)
                    ?: return@run false
                val enrollEnd =
                    parseChallengeDateStr(challenge.endEnroll, userTimeZoneId)
                        ?: return@run false
                canEnrollInChallenge(
                    startEnrollDate = enrollStart,
                    endEnrollDate = enrollEnd,
                    relativeTo = relativeTo
                )
            }
        }
    }
    // The zone comes from the same time zone id that the enrollment dates were parsed with.
    val zoneId = parseUserZoneId(userTimeZoneId)
    return Team(
        id = id,
        name = name,
        members = currentMemberSize,
        spotsAvailable = maxCapacityLeft,
        hasJoined = isJoined,
        avatarUrl = profileImageUrl,
        challengeName = challengeName,
        challengeId = challengeId,
        challengeStatus = challengeStatus,
        userChallengeId = userLeagueChallengeId,
        canUserEnroll = canJoin,
        userZoneId = zoneId
    )
}
