/*
 * Looks up one team's details by passing its ID to the repository and returning the resulting
 * flow.
 */
package life.league.zendedex.challenges.challenge.usecase.team

import kotlinx.coroutines.flow.Flow
import life.league.zendedex.challenges.challenge.repository.TeamRepository
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.networking.callback.Outcome

class GetTeamDetailsUseCase(private val teamRepository: TeamRepository) {
    operator fun invoke(
        challengeTeamId: String
    ): Flow<Outcome<Team>> {
        // The flow comes back untouched, so loading and error outcomes come from the repository
        // alone.
        return teamRepository.getTeamDetails(
            challengeTeamId
        )
    }
}
