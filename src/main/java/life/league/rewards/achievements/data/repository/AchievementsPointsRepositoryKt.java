/*
 * Holds two private string keys, one for activity reward points and one for tokens. Because they
 * are private, only this class can read them.
 */
package life.league.rewards.achievements.data.repository;

import org.jetbrains.annotations.NotNull;

public final class AchievementsPointsRepositoryKt {
  @NotNull
  private static final String KEY_ACTIVITY_REWARD_POINTS = "activity_reward_points";
  @NotNull
  private static final String KEY_ACTIVITY_REWARD_TOKENS = "activity_reward_tokens";
}
