package life.league.team.data.api;

import kotlinx.coroutines.flow.Flow;

import life.league.networking.callback.Outcome;
import life.league.team.contract.models.CareTeam;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for data source that fetches care team data.
 */
public interface CareTeamRemoteDataSource {

    /**
     * Has the same shape as the repository method: a Flow of Outcome-wrapped care teams.
     */
    @NotNull
    Flow<Outcome<CareTeam>> getCareTeam();
}
