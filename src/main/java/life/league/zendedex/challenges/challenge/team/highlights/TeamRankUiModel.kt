package life.league.zendedex.challenges.challenge.team.highlights

import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem

/**
 * A team's rank, kept together with the challenge points system.
 */
data class TeamRankUiModel(
    val rank: Int,
    val pointsSystem: ChallengePointsSystem
)
