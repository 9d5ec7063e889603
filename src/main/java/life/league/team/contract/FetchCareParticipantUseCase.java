package life.league.team.contract;

import kotlinx.coroutines.flow.Flow;

import life.league.networking.callback.Outcome;
import life.league.team.contract.models.CareTeamParticipant;

import org.jetbrains.annotations.NotNull;

/**
 * Interface defining use case for fetching a care team participant.
 */
public interface FetchCareParticipantUseCase {

    /**
     * Takes no input, so the implementation alone decides which participant is emitted.
     */
    @NotNull
    Flow<Outcome<CareTeamParticipant>> invoke();
}
