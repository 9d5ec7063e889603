/*
 * Extends the public SDK configuration with read access to the active key-value map and a lookup
 * by key.
 */
package life.league.configuration;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface LeagueSDKConfigurationInternal extends LeagueSDKConfiguration {
  /**
   * Return the current active configuration.
   */
  @NotNull
  Map<String, Object> getCurrentActiveConfiguration();

  boolean contains(@NotNull String resId);
}
