package life.league.zendedex.challenges.challenge.repository.mapper

import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry
import life.league.zendedex.challenges.challenge.repository.response.TeamLeaderboardResponse

/**
 * A team has one name and no user, so lastName is fixed as empty and userId as null.
 */
internal fun TeamLeaderboardResponse.toLeaderboardEntry() =
    LeaderboardEntry(
        id = id,
        firstName = teamName,
        lastName = "",
        initials = teamNameInitial,
        avatarUrl = avatarUrl,
        rank = rank,
        userId = null,
        teamId = team?.id,
        pointsSystem = token?.let { ChallengePointsSystem.V1(it) }
            ?: ChallengePointsSystem.V2(score, rankingUnit)
    )
