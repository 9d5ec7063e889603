/*
 * Builds the state for a devices list screen by combining three flows: the user fetch, the consent
 * fetch and the Health Connect flag. If either call fails, or the user has not given league
 * consent, the state only marks generic consent as missing. Otherwise, devices are filtered by the
 * flag. Each device is marked from its consent map and then split into connected and suggested
 * lists.
 */
package life.league.devices.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import life.league.devices.api.getDevicesConsentForDataPoints
import life.league.devices.api.getBelnovelUser
import life.league.devices.devicessettings.state.DevicesListState
import life.league.devices.utils.isConnected
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType
import life.league.networking.callback.Success
import life.league.networking.socket.API

class GetBelnovelUserAndDeviceListUseCase internal constructor(
    private val api: API,
    private val isHealthConnectEnabledUseCase: IsHealthConnectEnabledUseCase,
) {

    operator fun invoke(dataPoints: List<DevicesDataType>): Flow<DevicesListState> {
        return combine(
            flow { emit(api.getBelnovelUser(dataPoints)) },
            flow { emit(api.getDevicesConsentForDataPoints(dataPoints)) },
            isHealthConnectEnabledUseCase()
        ) { getUserOutcome, getConsentOutcome, healthConnectEnabled ->
            if (getUserOutcome !is Success || getConsentOutcome !is Success) {
                // A failed call gives the same state as missing consent, with no device lists, so
                // the screen cannot tell the two apart.
                DevicesListState(isGenericConsentGiven = false)
            } else {
                val getAllDevicesOutcome = getUserOutcome.response
                val getConsentOutcomeResponse = getConsentOutcome.response

                val availableDevices = getAllDevicesOutcome.availableDevices

                // Health Connect devices are only listed while the feature is enabled
                val filteredDevices = availableDevices?.filterNot { device ->
                    !healthConnectEnabled && device.type == DeviceType.HEALTH_CONNECT
                }

                // This sets noDataAvailable on the device objects from the user response. A device
                // type absent from receivingDataV2 falls back to an empty map, so it is marked as
                // having no data.
                filteredDevices?.forEach { device ->
                    (getConsentOutcomeResponse.receivingDataV2[device.type] ?: mapOf<DevicesDataType, Boolean>()).also { healthConnectConsent ->
                        device.noDataAvailable = healthConnectConsent.values.isEmpty()
                    }
                }

                val newFilteredDevices = filteredDevices?.toMutableList()

                when {
                    !getAllDevicesOutcome.leagueConsentGiven -> {
                        DevicesListState(isGenericConsentGiven = false)
                    }

                    else -> {
                        // A device goes to connected when isConnected holds for it and to
                        // suggested otherwise. If availableDevices is null, both lists are empty.
                        DevicesListState(
                            isGenericConsentGiven = true,
                            belnovelUser = getAllDevicesOutcome,
                            connectedDevices = newFilteredDevices?.filter { isConnected(it, dataPoints) } ?: listOf(),
                            suggestedDevices = newFilteredDevices?.filterNot { isConnected(it, dataPoints) } ?: listOf()
                        )
                    }
                }
            }
        }
    }
}
