package life.league.zendedex.challenges.challenge.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import life.league.zendedex.challenges.challenge.usecase.models.Team;
import life.league.zendedex.challenges.challenge.usecase.models.team.CreateTeamParameters;
import life.league.zendedex.challenges.challenge.usecase.models.team.SearchTeam;
import life.league.networking.callback.Empty;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

/**
 * Join and leave emit only Empty, so callers must refetch team details to see the change. getTeams
 * searches by name and returns SearchTeam summaries, not full Team objects.
 */
public interface TeamRepository {
  /**
   * Joins the team with the given ID in a challenge.
   */
  @NotNull
  public Flow<Outcome<Empty>> joinTeam(@NotNull String challengeId, @NotNull String teamId);

  /**
   * Creates a team from the given parameters.
   */
  @NotNull
  public Flow<Outcome<Team>> createTeam(@NotNull CreateTeamParameters parameters);

  /**
   * Gets the details of a specific team.
   */
  @NotNull
  public Flow<Outcome<Team>> getTeamDetails(@NotNull String teamId);

  /**
   * Searches for teams.
   */
  @NotNull
  public Flow<Outcome<List<SearchTeam>>> getTeams(@NotNull String name);

  /**
   * Leaves a team.
   */
  @NotNull
  public Flow<Outcome<Empty>> leaveTeam(@NotNull String teamId, @NotNull String userId);
}
