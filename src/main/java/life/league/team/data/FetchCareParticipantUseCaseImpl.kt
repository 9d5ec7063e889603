/*
 * Narrows the repository's care team flow to a single participant by mapping each emitted outcome:
 * failures pass through unchanged and successes keep only the first participant.
 */
package life.league.team.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.team.contract.CareTeamRepository
import life.league.team.contract.FetchCareParticipantUseCase
import life.league.team.contract.models.CareTeamParticipant

internal class FetchCareParticipantUseCaseImpl(
    private val careTeamRepository: CareTeamRepository
) : FetchCareParticipantUseCase {

    /**
     * A null participants list and an empty one both give Success(null), so null here means no
     * participant, not an error.
     */
    override fun invoke(): Flow<Outcome<CareTeamParticipant?>> =
        careTeamRepository.getCareTeam().map { outcome ->
            when (outcome) {
                is Failure -> outcome

                is Success -> Success(outcome.response.participants?.firstOrNull())
            }
        }
}
