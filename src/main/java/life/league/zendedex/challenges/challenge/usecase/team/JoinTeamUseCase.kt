/*
 * Joins a team within a challenge by forwarding both IDs to the repository's join flow.
 */
package life.league.zendedex.challenges.challenge.usecase.team

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.repository.TeamRepository
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

class JoinTeamUseCase(private val teamRepository: TeamRepository) {
    /**
     * Both parameters are Strings, so swapping teamId and challengeId would compile but send wrong
     * IDs.
     */
    operator fun invoke(teamId: String, challengeId: String): Flow<Outcome<Empty>> = teamRepository.joinTeam(
        teamId,
        challengeId
    )
}
