package life.league.zendedex.challenges.challenge.repository;

import kotlinx.coroutines.flow.Flow;

import life.league.zendedex.challenges.challenge.repository.models.UserChallenge;
import life.league.networking.callback.Empty;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

/**
 * signUpForChallenge takes the user ID explicitly, but leaveChallenge takes only the challenge ID.
 * Both emit Empty, so refetch details to see the change.
 */
public interface UserChallengeRepository {
  /**
   * Fetches the details of a user challenge.
   */
  @NotNull
  public Flow<Outcome<UserChallenge>> getUserChallengeDetails(@NotNull String challengeId);

  /**
   * Signs up a user for a challenge with a given ID.
   */
  @NotNull
  public Flow<Outcome<Empty>> signUpForChallenge(@NotNull String userId,
      @NotNull String challengeId);

  /**
   * Leaves a challenge with the given ID.
   */
  @NotNull
  public Flow<Outcome<Empty>> leaveChallenge(@NotNull String challengeId);
}
