/*
 * Enumerates three Health Connect link states: connected, partially connected and disconnected.
 * They are exposed through an EnumEntries list built once from values().
 */
package life.league.devices.healthconnect;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HealthConnectConnectionStatus {
  CONNECTED,
  PARTIALLY_CONNECTED,
  DISCONNECTED;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<HealthConnectConnectionStatus> getEntries() {
    return $ENTRIES;
  }
}
