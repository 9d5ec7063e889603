/*
 * Loads the user's device catalogue and their data-point consents, then builds featured and
 * favourite device lists with peripheral details attached. Each API call runs in its own one-shot
 * flow, and combine merges the two results. The full model is built only when both calls succeed;
 * otherwise a default-constructed FeaturedAndFavouriteDevices is emitted. Clinical devices are
 * routed to the Bluetooth or VitalSnap coordinator according to their source, and either
 * coordinator may be absent.
 */
package life.league.devices.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import life.league.ble.contract.BleCoordinator
import life.league.devices.api.getDevices
import life.league.devices.api.getDevicesConsentForDataPoints
import life.league.devices.model.FeaturedAndFavouriteDevices
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescore.model.PeripheralSource
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.vitalsnap.contract.VitalSnapCoordinator

/**
 * Both coordinators are nullable; when one is null, every clinical device with its source is left
 * out of the lists instead of causing a failure.
 */
class GetFavouriteAndFeaturedDeviceListUseCase(
    private val api: API,
    private val bleCoordinator: BleCoordinator?,
    private val vitalSnapCoordinator: VitalSnapCoordinator?
) {

    /**
     * Each inner flow emits exactly once, so the combined flow emits a single result, and only
     * after both calls have returned.
     */
    operator fun invoke(dataPoints: List<DevicesDataType>): Flow<FeaturedAndFavouriteDevices> {
        return combine(
            flow { emit(api.getDevices()) },
            flow { emit(api.getDevicesConsentForDataPoints(dataPoints)) }
        ) { devices, dataPoint ->
            if (devices is Success && dataPoint is Success) {
                // Flags favourite devices in place: noDataAvailable becomes true when the consent
                // response has no entry for the device's type or maps it to an empty map, and
                // false when that map holds any key.
                devices.response.favoriteList.devices.onEach { personalDevice ->
                    personalDevice.noDataAvailable =
                        (dataPoint.response.receivingDataV2[personalDevice.type] ?: mapOf())
                            .values.isEmpty()
                }.toMutableList()
                // mapNotNull drops a clinical device when its coordinator is null or returns null,
                // so peripheralDetailsList can be shorter than the list of clinical devices.
                val featuredDeviceList =
                    devices.response.featuredList.clinicalDevices.mapNotNull { clinicalDevice ->
                        when (clinicalDevice.source) {
                            PeripheralSource.BLUETOOTH -> bleCoordinator?.getPeripheralDetailsFromPeripheralDevices(
                                clinicalDevice
                            )
                            PeripheralSource.VITAL_SNAP -> vitalSnapCoordinator?.getPeripheralDetailsFromPeripheralDevice(
                                clinicalDevice
                            )
                        }
                    }
                // Applies the same source routing and dropping rules as the featured list, but to
                // the favourite clinical devices.
                val favoriteDeviceList =
                    devices.response.favoriteList.clinicalDevices.mapNotNull { clinicalDevice ->
                        when (clinicalDevice.source) {
                            PeripheralSource.BLUETOOTH -> bleCoordinator?.getPeripheralDetailsFromPeripheralDevices(
                                clinicalDevice
                            )
                            PeripheralSource.VITAL_SNAP -> vitalSnapCoordinator?.getPeripheralDetailsFromPeripheralDevice(
                                clinicalDevice
                            )
                        }
                    }

                mapOf(
                    Pair("featuredDevices", Pair(devices.response.featuredList.devices, featuredDeviceList)),
                    Pair("favoriteDevices", Pair(devices.response.favoriteList.devices, favoriteDeviceList))
                )
                FeaturedAndFavouriteDevices(
                    featuredDevicesList = FeaturedAndFavouriteDevices.DevicesList(
                        deviceList = devices.response.featuredList.devices,
                        peripheralDetailsList = featuredDeviceList
                    ),
                    favouriteDevicesList = FeaturedAndFavouriteDevices.DevicesList(
                        deviceList = devices.response.favoriteList.devices,
                        peripheralDetailsList = favoriteDeviceList
                    )
                )
            } else {
                // Reached if either response is not Success, so one failed call also hides the
                // other call's data.
                FeaturedAndFavouriteDevices()
            }
        }
    }
}
