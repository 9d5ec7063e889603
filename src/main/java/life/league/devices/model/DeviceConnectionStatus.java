/*
 * Enumerates four device connection states: connected, not connected, disconnected and not
 * disconnected. They are exposed through an EnumEntries list built once from values().
 */
package life.league.devices.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeviceConnectionStatus {
  DEVICE_CONNECTED,
  DEVICE_NOT_CONNECTED,
  DEVICE_DISCONNECTED,
  DEVICE_NOT_DISCONNECTED;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<DeviceConnectionStatus> getEntries() {
    return $ENTRIES;
  }
}
