/*
 * Returns the global top leaderboard entries for a challenge by passing its id to the team
 * leaderboard repository and returning that outcome flow unchanged.
 */
package life.league.zendedex.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.repository.TeamLeaderboardRepository
import life.league.zendedex.challenges.challenge.repository.models.Leaderboard
import life.league.networking.callback.Outcome

class GetGlobalTopLeaderboardEntriesUseCase(
        private val teamLeaderboardRepository: TeamLeaderboardRepository
) {

    operator fun invoke(challengeId: String): Flow<Outcome<Leaderboard>> =
            teamLeaderboardRepository.fetchGlobalTopLeaderboardEntries(
                    challengeId
            )
}
