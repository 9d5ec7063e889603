package life.league.zendedex.challenges.challenge.repository;

import kotlinx.coroutines.flow.Flow;

import life.league.zendedex.challenges.challenge.repository.models.Leaderboard;
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

/**
 * Team-challenge counterpart of ChallengeLeaderboardRepository. Team-scoped calls need both the
 * challenge ID and the team ID. The global top list takes only the challenge ID and spans all
 * teams.
 */
public interface TeamLeaderboardRepository {
  /**
   * Fetches a team's leaderboard rank for a team challenge.
   */
  @NotNull
  public Flow<Outcome<LeaderboardEntry>> fetchTeamLeaderboardRank(@NotNull String challengeId,
      @NotNull String teamId);

  /**
   * Fetches the user's individual leaderboard ranking for a team challenge, within a specific
   * team.
   */
  @NotNull
  public Flow<Outcome<LeaderboardEntry>> fetchUserTeamLeaderboardRank(@NotNull String challengeId,
      @NotNull String teamId, @NotNull String userId);

  /**
   * Fetches the top leaderboard entries for a team challenge.
   */
  @NotNull
  public Flow<Outcome<Leaderboard>> fetchGlobalTopLeaderboardEntries(@NotNull String challengeId);

  /**
   * Fetches the top leaderboard entries for a team challenge, within a specific team.
   */
  @NotNull
  public Flow<Outcome<Leaderboard>> fetchTeamTopLeaderboardEntries(@NotNull String challengeId,
      @NotNull String teamId);
}
