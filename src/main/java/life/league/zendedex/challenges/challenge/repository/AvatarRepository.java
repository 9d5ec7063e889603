package life.league.zendedex.challenges.challenge.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import life.league.zendedex.challenges.challenge.repository.models.Avatar;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

/**
 * Callers collect the returned Flow, and each emission wraps the avatar list in an Outcome.
 */
public interface AvatarRepository {
  /**
   * Fetches a list of avatars of a certain type.
   */
  @NotNull
  public Flow<Outcome<List<Avatar>>> fetchAvatars(@NotNull Avatar.Type challengeType);
}
