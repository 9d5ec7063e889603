/*
 * Loads the apps and peripheral devices a user can connect for the requested data points, and
 * publishes them as loading-state flows for a paged, searchable screen. Construction starts
 * getDevices, which fetches from the API and caches the unfiltered results in apps and devices. It
 * then hands off to filterDevice, which reads only those caches, so before a successful fetch it
 * publishes empty results. Peripherals are published grouped by type, then by brand. Separate
 * flows hold the current page, whether a search is active, and a cloud device awaiting connection.
 */
package life.league.devices.devicesconnection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.ble.contract.BleCoordinator
import life.league.core.util.Log
import life.league.dashboard.presentation.aboutdatatype.component.LoadingStateFlows
import life.league.devices.api.getBelnovelUser
import life.league.devices.utils.isConnected
import life.league.devices.utils.isGoogleDevice
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDevicesDataPointsFromStrings
import life.league.devicescore.model.Device
import life.league.devicescore.model.PeripheralDetails
import life.league.devicescore.model.PeripheralSource
import life.league.devicescore.model.PeripheralType
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.observability.model.BreadcrumbLevel
import life.league.vitalsnap.contract.VitalSnapCoordinator

class DevicesConnectionViewModel(
    dataPoints: String?,
    private val api: API,
    private val bleCoordinator: BleCoordinator?,
    private val vitalSnapCoordinator: VitalSnapCoordinator?
) : ViewModel() {

    /**
     * Parsed once from the constructor string; also sent with the fetch and used to drop apps that
     * are already connected.
     */
    val dataPoints: List<DevicesDataType> = getDevicesDataPointsFromStrings(dataPoints)

    /**
     * Cache of the last successful fetch, null until then, so each search filters locally instead
     * of calling the API again.
     */
    private var apps: List<Device>? = null
    private var devices: List<PeripheralDetails>? = null

    /**
     * Fixed at construction; when false, filterDevice always publishes an empty device map,
     * whatever was fetched.
     */
    val hasDevices = bleCoordinator != null || vitalSnapCoordinator != null

    private val mutableAppsState =
        LoadingStateFlows.createLoadingFlow<List<Device>>()
    val appsState: StateFlow<life.league.core.observable.State<List<Device>>>
        get() = mutableAppsState

    private val mutableDevicesState =
        LoadingStateFlows.createLoadingFlow<Map<PeripheralType, Map<String, List<PeripheralDetails>>>>()
    val devicesState: StateFlow<life.league.core.observable.State<Map<PeripheralType, Map<String, List<PeripheralDetails>>>>>
        get() = mutableDevicesState

    /**
     * Starts at 0; filterDevice moves it to 1 when no app matches but some device does, and
     * nothing here moves it back.
     */
    private val mutablePageFlow = MutableStateFlow(0)
    val pageFlow: StateFlow<Int>
        get() = mutablePageFlow

    private val mutableExpectingCloudDevice = MutableStateFlow<Device?>(null)
    val expectingCloudDevice: StateFlow<Device?>
        get() = mutableExpectingCloudDevice

    private val mutableIsSearching = MutableStateFlow(false)
    val isSearchingFlow: StateFlow<Boolean>
        get() = mutableIsSearching

    init {
        getDevices()
    }

    fun getDevices() {
        // Both flows go to Loading first, so a repeat call shows progress again; on failure the
        // caches keep their earlier values.
        viewModelScope.launch {
            mutableAppsState.value = life.league.core.observable.Loading()
            mutableDevicesState.value = life.league.core.observable.Loading()
            val belnovelResult = api.getBelnovelUser(dataPoints)
            when (belnovelResult) {
                is Success -> {
                    // A null availableDevices leaves apps null, which filterDevice publishes as an
                    // empty list.
                    apps = belnovelResult.response.availableDevices?.filter {
                        !it.isConnected(dataPoints)
                    }

                    // Each peripheral is converted by the coordinator for its source; it is
                    // dropped when that coordinator is absent or returns null.
                    devices = belnovelResult.response.peripheralDeviceDetails.mapNotNull { peripheralDevice ->
                        when (peripheralDevice.source) {
                            PeripheralSource.BLUETOOTH -> {
                                bleCoordinator?.getPeripheralDetailsFromPeripheralDevices(
                                    peripheralDevice
                                )
                            }
                            PeripheralSource.VITAL_SNAP -> {
                                vitalSnapCoordinator?.getPeripheralDetailsFromPeripheralDevice(
                                    peripheralDevice
                                )
                            }
                        }
                    }

                    // An empty filter matches every entry, because contains("") is true, and it
                    // also clears the searching flag.
                    filterDevice("")
                }
                is Failure -> {
                    // Both flows fail with the same message and throwable, while the breadcrumb
                    // records the error code and response for diagnosis.
                    mutableAppsState.value = life.league.core.observable.Failed(
                        "Unable to get belnovel user",
                        belnovelResult.throwable
                    )

                    mutableDevicesState.value = life.league.core.observable.Failed(
                        "Unable to get belnovel user",
                        belnovelResult.throwable
                    )

                    Log.breadcrumb(
                        BreadcrumbLevel.ERROR,
                        "DevicesConnectionViewModel - getDevices",
                        "Unable to get belnovel user",
                        mapOf(
                            "errorCode" to belnovelResult.errorCode,
                            "errorResponse" to belnovelResult.errorResponse
                        )
                    )
                }
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test: "ab" matches an app named "Lab Scale".
     * Devices match on name, brand or type name.
     */
    fun filterDevice(filter: String) {
        mutableIsSearching.value = filter.isNotEmpty()

        val apps = apps?.filter { device ->
            device.displayName.lowercase().contains(filter.lowercase())
        } ?: emptyList()

        mutableAppsState.value = life.league.core.observable.Loaded(apps)

        if (hasDevices) {
            val devices = devices?.filter {
                it.deviceName.lowercase().contains(filter.lowercase()) ||
                        it.brand.lowercase().contains(filter.lowercase()) ||
                        it.deviceType.name.lowercase().contains(filter.lowercase())
            }

            // Groups are keyed by type in first-seen order, since mutableMapOf keeps insertion
            // order; each group is then split by brand.
            val groupedDevices = mutableMapOf<PeripheralType, MutableList<PeripheralDetails>>()

            devices?.forEach {
                if (groupedDevices.containsKey(it.deviceType)) {
                    groupedDevices[it.deviceType]?.add(it)
                } else {
                    groupedDevices[it.deviceType] = mutableListOf(it)
                }
            }

            val mappedPeripherals = groupedDevices.map {
                val brandMap = createBrandMap(it.value)

                it.key to brandMap
            }.toMap()

            mutableDevicesState.value = life.league.core.observable.Loaded(mappedPeripherals)

            // Here apps is the filtered local list, not the cache, so a search that matches only
            // devices also switches the page.
            if (apps.isEmpty() && !devices.isNullOrEmpty()) {
                updatePage(1)
            }
        } else {
            mutableDevicesState.value = life.league.core.observable.Loaded(emptyMap())
        }
    }

    /**
     * Groups a single type's devices by brand string, keeping first-seen order of brands and of
     * devices within each brand.
     */
    private fun createBrandMap(
        deviceList: List<PeripheralDetails>
    ): Map<String, List<PeripheralDetails>> {
        val brandMap = mutableMapOf<String, MutableList<PeripheralDetails>>()

        for (device in deviceList) {
            // The first device of a brand creates that brand's list; later devices of the same
            // brand are appended to it.
            if (brandMap[device.brand].isNullOrEmpty()) {
                brandMap[device.brand] = mutableListOf(device)
            } else {
                brandMap[device.brand]?.add(device)
            }
        }

        return brandMap
    }

    fun updatePage(page: Int) {
        mutablePageFlow.value = page
    }

    fun expectCloudDevice(device: Device) {
        // Google device types are never recorded, so for them any earlier expected device stays in
        // place.
        if (!device.type.isGoogleDevice())
            mutableExpectingCloudDevice.value = device
    }

    fun clearExpectingCloudDevice() {
        // Clears the pending device so observers stop waiting on it.
        mutableExpectingCloudDevice.value = null
    }
}
