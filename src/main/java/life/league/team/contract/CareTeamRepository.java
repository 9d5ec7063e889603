package life.league.team.contract;

import kotlinx.coroutines.flow.Flow;

import life.league.networking.callback.Outcome;
import life.league.team.contract.models.CareTeam;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for repository that provides the care team data.
 */
public interface CareTeamRepository {

    /**
     * Callers must collect the Flow to receive care team results, each wrapped in an Outcome.
     */
    @NotNull
    Flow<Outcome<CareTeam>> getCareTeam();
}
