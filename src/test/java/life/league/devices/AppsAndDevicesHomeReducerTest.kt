/*
 * Checks the apps-and-devices home reducer from a shared starting state. One test covers which
 * device is remembered as the cloud device awaited after the browser step, and one covers the
 * error state of the device list.
 */
package life.league.devices

import life.league.core.observable.Failed
import life.league.core.observable.Loading
import life.league.devices.devicessettings.state.AppsAndDevicesHomeActions
import life.league.devices.devicessettings.state.AppsAndDevicesHomeReducer
import life.league.devices.devicessettings.state.AppsAndDevicesHomeState
import life.league.devicescontract.model.DeviceType
import life.league.devicescore.model.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AppsAndDevicesHomeReducerTest {

    private val reduce = AppsAndDevicesHomeReducer()
    /**
     * The device list starts Loading, with empty lists and nothing awaited.
     */
    private val start = AppsAndDevicesHomeState(Loading(), emptyList(), emptyList(), null, null)

    @Test
    fun healthConnectIsNeverTheCloudDeviceAwaitedAfterTheBrowser() {
        val fitbit = Device(DeviceType.FITBIT, "Fitbit")
        assertEquals(fitbit, reduce(start, AppsAndDevicesHomeActions.SetExpectedCloudDevice(fitbit)).expectingCloudDevice)
        // A Health Connect device is not stored, so the awaited cloud device stays null.
        assertNull(reduce(start, AppsAndDevicesHomeActions.SetExpectedCloudDevice(Device(DeviceType.HEALTH_CONNECT, "Health Connect"))).expectingCloudDevice)
    }

    @Test
    fun aFailedDeviceListLoadShowsTheErrorState() {
        // SetHasError turns the device list state into Failed.
        assertTrue(reduce(start, AppsAndDevicesHomeActions.SetHasError).deviceListState is Failed)
    }
}
