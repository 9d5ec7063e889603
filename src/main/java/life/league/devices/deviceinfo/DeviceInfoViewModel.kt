/*
 * Holds the state for one device's info screen: which data types it shares, and whether the
 * reconnect and disconnect buttons show or are busy. deviceInfoState keeps the value from
 * createUninitializedFlow until getDeviceInfo is called. That call sets Loading, fetches consent
 * data, and then publishes either Failed or a Loaded sorted map with default data types added. The
 * init block sets button visibility once; for Health Connect, reconnect visibility is checked
 * again after each connect attempt. Disconnect and reconnect run API calls in viewModelScope,
 * report through caller callbacks, and raise Compose loading flags around the call.
 */
package life.league.devices.deviceinfo

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.Log
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.devices.api.disconnectDevice
import life.league.devices.api.getDevicesConsentForDataPoints
import life.league.devices.healthconnect.HealthConnectConnectionService
import life.league.devices.healthconnect.HealthConnectConnectionStatus
import life.league.devices.healthconnect.HealthConnectPermissionManager
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescore.model.Device
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.socket.API
import java.util.SortedMap

class DeviceInfoViewModel(
    val deviceType: DeviceType,
    val api: API,
    val healthConnectConnectionService: HealthConnectConnectionService,
) : ViewModel() {
    private val mutableDeviceInfoState =
        UninitializedStateFlows.createUninitializedFlow<SortedMap<DevicesDataType, Boolean>>()
    val deviceInfoState: StateFlow<State<SortedMap<DevicesDataType, Boolean>>>
        get() = mutableDeviceInfoState
    /**
     * Compose-observed flags that are true while the matching API call is running in the
     * non-Health Connect paths.
     */
    var reconnectActionLoading by mutableStateOf(false)
    var disconnectActionLoading by mutableStateOf(false)

    val showReconnectButtonState = mutableStateOf(false)
    val showDisconnectButtonState = mutableStateOf(false)

    init {
        updateReconnectButtonVisibility()
        // Health Connect never shows the disconnect button; every other device type does.
        if (deviceType != DeviceType.HEALTH_CONNECT) {
            showDisconnectButtonState.value = true
        }
    }

    private fun addDefaultsToMap(
        sharedThroughDataTypes: Map<DevicesDataType, Boolean>,
        deviceType: DeviceType,
    ): Map<DevicesDataType, Boolean> {
        // Google Fit defaults leave out FLOORS_CLIMBED_TYPE, so Google Fit gets four defaults and
        // other types get five.
        val defaults = if (deviceType == DeviceType.GOOGLE_FIT) setOf(
            DevicesDataType.STEPS_TYPE,
            DevicesDataType.ACTIVE_DURATION_TYPE,
            DevicesDataType.ENERGY_BURNED_TYPE,
            DevicesDataType.DISTANCE_TYPE,
        ) else setOf(
            DevicesDataType.STEPS_TYPE,
            DevicesDataType.ACTIVE_DURATION_TYPE,
            DevicesDataType.ENERGY_BURNED_TYPE,
            DevicesDataType.FLOORS_CLIMBED_TYPE,
            DevicesDataType.DISTANCE_TYPE,
        )

        // Entries already present keep their value, true or false; only missing default types are
        // added as false. For example, Google Fit with {STEPS_TYPE: true} becomes STEPS_TYPE true,
        // ACTIVE_DURATION_TYPE, ENERGY_BURNED_TYPE and DISTANCE_TYPE false.
        val result = sharedThroughDataTypes.toMutableMap()
        defaults.forEach {
            if (result[it] == null) {
                result[it] = false
            }
        }
        return result
    }

    /**
     * For Health Connect, the value is set later inside a coroutine: true for any status other
     * than CONNECTED. Google Fit leaves the flag untouched, false unless set before. Every other
     * type sets it to true at once.
     */
    private fun updateReconnectButtonVisibility() {
        if (deviceType == DeviceType.HEALTH_CONNECT) {
            viewModelScope.launch {
                showReconnectButtonState.value =
                    healthConnectConnectionService.getConnectionStatus()
                        .let { it != HealthConnectConnectionStatus.CONNECTED }
            }
        } else if (deviceType != DeviceType.GOOGLE_FIT) {
            showReconnectButtonState.value = true
        }
    }

    fun getDeviceInfo() {
        mutableDeviceInfoState.value = Loading()
        viewModelScope.launch {
            mutableDeviceInfoState.value = when (
                val devicesConsentResponse = api.getDevicesConsentForDataPoints(emptyList())) {
                is Failure -> Log.e(
                    TAG,
                    "Unable to get device info",
                    devicesConsentResponse.throwable,
                    true,
                    mapOf(
                        "errorCode" to "${devicesConsentResponse.errorCode}",
                        "errorMessage" to devicesConsentResponse.errorResponse
                    ),
                    ""
                ).run {
                    // The value Log.e returns is not used; run only makes logging happen before
                    // the Failed state is built.
                    Failed("unable to get information", devicesConsentResponse.throwable)
                }

                is Success -> {
                    // If the response has no entry for this deviceType, the map holds only the
                    // defaults, all false, and is ordered by each data type's value.
                    Loaded(
                        addDefaultsToMap(
                            devicesConsentResponse.response.receivingDataV2[deviceType]
                                ?: emptyMap(),
                            deviceType
                        )
                            .toSortedMap { first, second -> first.value.compareTo(second.value) }
                    )
                }
            }
        }
    }

    /**
     * The deviceType parameter shadows the property, so the caller's type is the one that gets
     * disconnected.
     */
    fun disconnectDevice(
        deviceType: DeviceType,
        onDisconnect: (DeviceType) -> Unit,
        onError: () -> Unit,
    ) {
        viewModelScope.launch {
            disconnectActionLoading = true
            when (val response = api.disconnectDevice(deviceType)) {
                is Failure -> onError()
                is Success -> onDisconnect(deviceType)
            }
            // Reset after either result, so the flag is true only while the request is running.
            disconnectActionLoading = false
        }
    }

    fun reconnectDevice(
        permissionManager: HealthConnectPermissionManager,
        onDisconnect: (Device) -> Unit,
        onError: () -> Unit,
    ) {
        viewModelScope.launch {
            if (deviceType == DeviceType.HEALTH_CONNECT) {
                // Re-checking visibility after connect hides the reconnect button once the status
                // is CONNECTED; this path leaves reconnectActionLoading unchanged.
                healthConnectConnectionService.connect(permissionManager)
                updateReconnectButtonVisibility()
            } else {
                reconnectActionLoading = true
                // Reconnect is done by calling disconnectDevice, then passing the device of the
                // same type to onDisconnect. A null response or device list skips both callbacks,
                // and first throws if no device matches.
                when (val response = api.disconnectDevice(deviceType)) {
                    is Failure -> onError()
                    is Success -> response.response?.devices?.let { devices ->
                        onDisconnect(devices.first { it.type == deviceType })
                    }
                }
                reconnectActionLoading = false
            }
        }
    }

    private companion object {
        const val TAG = "DeviceInfoViewModel"
    }
}
