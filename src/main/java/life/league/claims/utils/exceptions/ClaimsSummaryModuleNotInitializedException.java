/*
 * Signals that the claims summary module is used before setup, as an IllegalStateException
 * carrying a fixed message.
 */
package life.league.claims.utils.exceptions;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ClaimsSummaryModuleNotInitializedException extends IllegalStateException {
  public static final int $stable = 0;

  public ClaimsSummaryModuleNotInitializedException() {
    super("Claims summary module has not been initialized.");
  }
}
