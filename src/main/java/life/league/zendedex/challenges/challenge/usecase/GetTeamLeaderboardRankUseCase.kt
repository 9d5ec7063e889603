/*
 * Passes the challenge id and team id straight to the team leaderboard repository and returns its
 * flow of outcomes for that team's leaderboard entry, with no mapping or failure handling added.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.repository.TeamLeaderboardRepository
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry
import life.league.networking.callback.Outcome

class GetTeamLeaderboardRankUseCase(
    private val teamLeaderboardRepository: TeamLeaderboardRepository,
) {
    operator fun invoke(challengeId: String, teamId: String): Flow<Outcome<LeaderboardEntry>> {
        return teamLeaderboardRepository.fetchTeamLeaderboardRank(challengeId, teamId)
    }
}
