/*
 * Declares the Bluetooth peripheral operations that other modules call. They list devices for a
 * type that may be null, look up details for one device, and navigate to the connect screen with a
 * request code, reporting the outcome as a boolean.
 */
package life.league.ble.contract;

import androidx.navigation.NavController;

import java.util.List;

import life.league.devicescore.model.PeripheralDetails;
import life.league.devicescore.model.PeripheralDeviceDetails;
import life.league.devicescore.model.PeripheralType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BleCoordinator {
  @NotNull
  List<PeripheralDetails> getBluetoothDevices(@Nullable PeripheralType peripheralType);

  @Nullable
  PeripheralDetails getPeripheralDetailsFromPeripheralDevices(@NotNull PeripheralDeviceDetails peripheralDeviceDetails);

  boolean navigateToConnectBleDevice(@NotNull NavController navController, int requestCode);
}
