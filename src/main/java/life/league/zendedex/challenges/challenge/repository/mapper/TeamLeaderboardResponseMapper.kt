package life.league.zendedex.challenges.challenge.repository.mapper

import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry
import life.league.zendedex.challenges.challenge.repository.response.TeamLeaderboardResponse

/**
 * There is no pronoun or tie data for teams, so these are fixed as empty and null.
 */
internal fun TeamLeaderboardResponse.toLeaderboardEntry() =
    LeaderboardEntry(
        id = id,
        displayName = teamName,
        pronoun = "",
        initials = teamNameInitial,
        profileImageUrl = avatarUrl,
        placement = rank,
        placementTie = null,
        teamId = team?.id,
        pointsSystem = token?.let { ChallengePointsSystem.V1_2(it) }
            ?: ChallengePointsSystem.V2_2(score, rankingUnit)
    )
