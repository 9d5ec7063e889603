/*
 * Forwards the challenge and team ids to the team leaderboard repository and returns its flow of
 * outcomes for the top leaderboard entries as is, adding no filtering, mapping or failure handling
 * of its own.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.repository.TeamLeaderboardRepository
import life.league.zendedex.challenges.challenge.repository.models.Leaderboard
import life.league.networking.callback.Outcome

class GetTeamTopLeaderboardEntriesUseCase(
    private val teamLeaderboardRepository: TeamLeaderboardRepository
) {
    operator fun invoke(
        challengeId: String,
        teamId: String
    ): Flow<Outcome<Leaderboard>> {
        return teamLeaderboardRepository.fetchTeamTopLeaderboardEntries(challengeId, teamId)
    }
}
