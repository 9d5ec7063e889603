/*
 * A final class with no behavior, carrying only a zero stability flag for Compose.
 */
package life.league.rewards;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class RewardsServices {
  public static final int $stable = 0;
}
