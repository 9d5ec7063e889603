/*
 * Fetches the teams of one challenge by passing the challenge ID to the repository and returning
 * its flow.
 */
package life.league.zendedex.challenges.challenge.usecase.team

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.repository.TeamRepository
import life.league.zendedex.challenges.challenge.usecase.models.team.SearchTeam
import life.league.networking.callback.Outcome

class GetChallengeTeamsUseCase(private val teamRepository: TeamRepository) {
    operator fun invoke(
        challengeId: String
    ): Flow<Outcome<List<SearchTeam>>> {
        // There is no filtering or mapping, so each emitted outcome reaches the caller unchanged.
        return teamRepository.getTeams(
            challengeId
        )
    }
}
