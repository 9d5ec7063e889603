/*
 * Declares the operations a VitalSnap coordinator exposes: resetting a reading, navigating by a
 * NavController action id, resolving details for a peripheral device, observing an upload result
 * as LiveData, and listing devices for an optional peripheral type.
 */
package life.league.vitalsnap.contract;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import java.util.List;

import life.league.devicescore.model.PeripheralDetails;
import life.league.devicescore.model.PeripheralDeviceDetails;
import life.league.devicescore.model.PeripheralType;
import life.league.vitalsnap.model.VitalsnapResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VitalSnapCoordinator {

    void resetVitalSnapReading();

    boolean navigateToConnectVitalSnapDevice(@NotNull final NavController navController, final int actionId);

    /**
     * Implementations may return null here, so callers must check the result before using it.
     */
    @Nullable
    PeripheralDetails getPeripheralDetailsFromPeripheralDevice(@NotNull final PeripheralDeviceDetails device);

    @NotNull
    LiveData<VitalsnapResult> isVitalsnapReadingUploaded();

    @NotNull
    List<PeripheralDetails> getVitalsnapDevices(@Nullable final PeripheralType peripheralType);
}
