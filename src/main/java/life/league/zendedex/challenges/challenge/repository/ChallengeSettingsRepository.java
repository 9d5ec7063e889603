/*
 * Declares reading and updating a challenge's settings by id. Both return a Flow of
 * Outcome<ChallengeSettings>, and an update changes only the teams-enabled flag.
 */
package life.league.zendedex.challenges.challenge.repository;

import kotlinx.coroutines.flow.Flow;

import life.league.zendedex.challenges.challenge.repository.models.ChallengeSettings;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

public interface ChallengeSettingsRepository {
  @NotNull
  public Flow<Outcome<ChallengeSettings>> updateChallengeSettings(@NotNull String id,
      boolean isTeamsEnabled);

  @NotNull
  public Flow<Outcome<ChallengeSettings>> fetchChallengeSettings(@NotNull String id);
}
