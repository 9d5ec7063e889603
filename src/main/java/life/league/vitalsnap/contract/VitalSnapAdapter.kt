/*
 * Implements VitalSnapCoordinator by forwarding each call unchanged to another
 * VitalSnapCoordinator supplied at construction and returning its result as is. It adds no state
 * or checks, so results, nulls and errors all come from the wrapped instance.
 */
package life.league.vitalsnap.contract

import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import life.league.devicescore.model.PeripheralDetails
import life.league.devicescore.model.PeripheralDeviceDetails
import life.league.devicescore.model.PeripheralType
import life.league.vitalsnap.model.VitalsnapResult

/**
 * The wrapped coordinator is a public property, so callers can also reach it directly.
 */
class VitalSnapAdapter(
    val vitalSnapCoordinator: VitalSnapCoordinator
) : VitalSnapCoordinator {

    override fun getPeripheralDetailsFromPeripheralDevice(peripheralDeviceDetails: PeripheralDeviceDetails): PeripheralDetails? {
        return vitalSnapCoordinator.getPeripheralDetailsFromPeripheralDevice(peripheralDeviceDetails)
    }

    override fun getVitalsnapDevices(type: PeripheralType?): List<PeripheralDetails> {
        return vitalSnapCoordinator.getVitalsnapDevices(type)
    }

    override fun isVitalsnapReadingUploaded(): LiveData<VitalsnapResult> {
        return vitalSnapCoordinator.isVitalsnapReadingUploaded()
    }

    /**
     * Returns the delegate's answer for navigating to destinationId, without checking the id here.
     */
    override fun navigateToConnectVitalSnapDevice(
        navController: NavController,
        destinationId: Int
    ): Boolean {
        return vitalSnapCoordinator.navigateToConnectVitalSnapDevice(navController, destinationId)
    }

    override fun resetVitalSnapReading() {
        return vitalSnapCoordinator.resetVitalSnapReading()
    }
}
