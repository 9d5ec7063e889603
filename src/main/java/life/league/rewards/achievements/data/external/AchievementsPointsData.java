package life.league.rewards.achievements.data.external;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Provides the user's Points Balance.
 */
public interface AchievementsPointsData {

  /**
   * Coroutine-style call. The Result holds either the balance as a Long or the failure, and the
   * method may return a suspension marker in place of a value.
   */
  @Nullable
  Object getPointsBalance_IoAF18A(@NotNull Continuation<? super Result<Long>> continuation);
}
