package life.league.zendedex.challenges.challenge.team.highlights

import life.league.zendedex.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry

/**
 * A team's rank, kept together with the challenge points system.
 */
data class TeamRankUiModel(
    val rank: Int,
    val pointsSystem: ChallengePointsSystem
)

/** Only rank and pointsSystem are kept from the entry. */
fun LeaderboardEntry.toTeamRankUiModel(): TeamRankUiModel = TeamRankUiModel(rank, pointsSystem)
