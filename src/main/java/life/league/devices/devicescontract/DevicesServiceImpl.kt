/*
 * Turns the device-connection UI flow and the devices API into suspend calls that return Outcome
 * results. connectDevice clears the shared connection-status LiveData, opens a connect screen
 * through the configured navigator, then suspends in observeDeviceConnection until
 * setDeviceConnected posts a map containing a connected device. isDataSynced and isDeviceConnected
 * each make one API call and reduce the response to a Boolean, passing any Failure straight
 * through. The status LiveData is the only state shared between the caller waiting on a connection
 * and whoever reports the result.
 */
package life.league.devices.devicescontract

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.devices.api.getDevicesConsentForDataPoints
import life.league.devices.api.getBelnovelUser
import life.league.devices.configuration.Devices
import life.league.devices.model.DeviceConnectionStatus
import life.league.devices.utils.isConnected
import life.league.devicescontract.DevicesService
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescore.model.BelnovelUser
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API

internal class DevicesServiceImpl(
    private val api: API,
) : DevicesService {

    /**
     * Holds the latest per-device status; null means no result has been reported for the current
     * flow.
     */
    @SuppressLint("LiveDataUsage")
    private val mutableIsDeviceConnected =
        MutableLiveData<Map<DeviceType, DeviceConnectionStatus>?>(null)

    internal val isDeviceConnectedLiveData: LiveData<Map<DeviceType, DeviceConnectionStatus>?>
        get() = mutableIsDeviceConnected

    override suspend fun connectDevice(
        controller: NavController,
        devicesTypes: List<DevicesDataType>?,
        shouldIncludeErrorDataTypes: Boolean,
    ): Outcome<Boolean> {
        // Clear the last status so only the flow launched here can complete the wait.
        mutableIsDeviceConnected.value = null
        // If the navigator is null the safe call yields null, which is not true, so the flow
        // counts as not launched and a Failure is returned.
        val isLaunched = if (shouldIncludeErrorDataTypes) {
            Devices.configuration.devicesAdapter.devicesNavigator?.navigateToConnectDeviceWithErrorDataPoint(
                devicesTypes,
                controller,
            ) == true
        } else {
            Devices.configuration.devicesAdapter.devicesNavigator?.navigateToConnectDevice(
                devicesTypes,
                controller,
            ) == true
        }

        return if (isLaunched) {
            // This never resumes with false, so if no device connects the call only ends by
            // cancellation.
            observeDeviceConnection(devicesTypes)
        } else {
            Failure(errorResponse = "Failed to launch connect device flow")
        }
    }

    internal suspend fun getBelnovelUser(devicesTypes: List<DevicesDataType>): Outcome<BelnovelUser> = api.getBelnovelUser(
        devicesTypes,
    )

    override suspend fun isDataSynced(devicesDataTypes: List<DevicesDataType>): Outcome<Boolean> {
        val outcome = api.getDevicesConsentForDataPoints(
            devicesDataTypes,
        )

        if (outcome is Failure) {
            return outcome
        }

        val response = (outcome as Success).response

        // An empty consent map gives false rather than the vacuous true that the all checks below
        // would return.
        return if (response.receivingDataV2.isEmpty()) {
            Success(false)
        } else {
            // Every requested type must be true under every key, and a missing entry counts as
            // false; for example, keys A and B with steps true only under A gives false.
            val isDataSynced = devicesDataTypes.all { dataType ->
                response.receivingDataV2.keys.all { key ->
                    response.receivingDataV2[key]?.get(dataType) ?: false
                }
            }
            Success(isDataSynced)
        }
    }

    override suspend fun isDeviceConnected(dataType: List<DevicesDataType>): Outcome<Boolean> {
        val getBelnovelUserOutcome = api.getBelnovelUser(
            dataType,
        )
        if (getBelnovelUserOutcome is Failure) {
            return getBelnovelUserOutcome
        }

        // A missing device list counts as not connected rather than as an error.
        val availableDevices =
            (getBelnovelUserOutcome as Success).response.availableDevices ?: return Success(false)

        return Success(availableDevices.any { device -> device.isConnected(dataType) })
    }

    internal fun setDeviceConnected(deviceMap: Map<DeviceType, DeviceConnectionStatus>) {
        // postValue lets callers report from any thread; observers get the value later on the main
        // thread, and if several values are posted first, only the last is delivered.
        mutableIsDeviceConnected.postValue(deviceMap)
    }

    override suspend fun observeDeviceConnection(devicesTypes: List<DevicesDataType>?): Outcome<Boolean> =
        suspendCancellableCoroutine<Outcome<Boolean>> { continuation ->
            val deviceConnectedObserver = object : Observer<Map<DeviceType, DeviceConnectionStatus>?> {
                override fun onChanged(newMap: Map<DeviceType, DeviceConnectionStatus>?) {
                    // Null, including the value cleared by connectDevice, is ignored and the wait
                    // goes on.
                    newMap?.let {
                        // One connected device of any type is enough; other statuses keep the wait
                        // open.
                        val isAnyDeviceConnected = newMap.values.any { status ->
                            status == DeviceConnectionStatus.DEVICE_CONNECTED
                        }

                        if (isAnyDeviceConnected) {
                            // Removing the observer before resuming keeps later map changes from
                            // resuming the continuation a second time.
                            isDeviceConnectedLiveData.removeObserver(this)
                            continuation.resume(value = Success(true))
                        }
                    }
                }
            }

            // observeForever has no lifecycle owner, so removal on success or on cancellation is
            // the only cleanup.
            isDeviceConnectedLiveData.observeForever(deviceConnectedObserver)

            // Cancelling the waiting caller detaches the observer so it does not outlive the wait.
            continuation.invokeOnCancellation {
                isDeviceConnectedLiveData.removeObserver(deviceConnectedObserver)
            }
        }
}
