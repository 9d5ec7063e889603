/*
 * Declares lookups that map device types and data types to Android string and drawable resource
 * ids. It also turns an optional list of strings into data types.
 */
package life.league.devicescontract;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.util.List;

import life.league.devicescontract.model.DeviceType;
import life.league.devicescontract.model.DevicesDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DevicesCoordinator {

  @StringRes
  int getDisplayString(@NotNull DevicesDataType p0);

  @StringRes
  int getDisplayString(@NotNull DeviceType p0);

  @DrawableRes
  int getDeviceIcon(@NotNull DeviceType p0);

  /**
   * Accepts a null list but must still return a non-null list.
   */
  @NotNull
  List<DevicesDataType> stringsToDevicesDataTypes(@Nullable List<String> p0);
}
