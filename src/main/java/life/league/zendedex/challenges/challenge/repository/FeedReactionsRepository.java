/*
 * Declares reading a feed reaction by its id and updating one. Both yield the resulting
 * FeedReaction as a Flow of Outcome.
 */
package life.league.zendedex.challenges.challenge.repository;

import kotlinx.coroutines.flow.Flow;

import life.league.zendedex.challenges.challenge.usecase.models.FeedReaction;
import life.league.zendedex.challenges.challenge.usecase.models.OperationType;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

public interface FeedReactionsRepository {
  /**
   * The update pairs the reaction with an OperationType, so the caller chooses the operation along
   * with the data.
   */
  @NotNull
  public Flow<Outcome<FeedReaction>> updateFeedReaction(@NotNull FeedReaction feedReaction,
      @NotNull OperationType operationType);

  @NotNull
  public Flow<Outcome<FeedReaction>> getFeedReactions(@NotNull String reactionId);
}
