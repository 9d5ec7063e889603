package life.league.zendedex.challenges.challenge.repository;

import kotlinx.coroutines.flow.Flow;

import life.league.zendedex.challenges.challenge.repository.models.Leaderboard;
import life.league.zendedex.challenges.challenge.repository.models.LeaderboardEntry;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

/**
 * Covers individual-user rankings. Team challenges use TeamLeaderboardRepository instead. Every
 * result arrives through a Flow, wrapped in an Outcome.
 */
public interface ChallengeLeaderboardRepository {
  /**
   * Fetches a user's leaderboard rank for a challenge.
   */
  @NotNull
  public Flow<Outcome<LeaderboardEntry>> fetchUserLeaderboardRank(@NotNull String challengeId,
      @NotNull String userId);

  /**
   * Fetches the top leaderboard entries for a challenge.
   */
  @NotNull
  public Flow<Outcome<Leaderboard>> fetchChallengeTopLeaderboardEntries(
      @NotNull String challengeId);
}
