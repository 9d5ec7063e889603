/*
 * Holds three private string constants, a module name, a log tag and a team name, for Health
 * Connect logging.
 */
package life.league.devices.healthconnect;

import org.jetbrains.annotations.NotNull;

public final class HealthConnectLoggerKt {

  @NotNull
  private static final String MODULE_NAME = "devices:devices";

  @NotNull
  private static final String TAG = "LeagueHealthConnectLog";

  @NotNull
  private static final String TEAM_NAME = "Journey";
}
