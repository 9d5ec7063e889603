/*
 * Builds the pure reducer for the apps and devices home screen. Each setter action returns a copy
 * of the state with one field replaced, and every other action returns the state unchanged.
 */
package life.league.devices.devicessettings.state

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.devicescontract.model.DeviceType

internal object AppsAndDevicesHomeReducer {
    operator fun invoke(): (AppsAndDevicesHomeState, AppsAndDevicesHomeActions) -> AppsAndDevicesHomeState {
        return { state, action ->
            when (action) {
                is AppsAndDevicesHomeActions.SetDeviceList -> {
                    state.copy(deviceListState = Loaded(action.deviceListState))
                }
                AppsAndDevicesHomeActions.SetHasError -> {
                    // The fixed message drops any detail of what failed.
                    state.copy(deviceListState = Failed("error"))
                }
                AppsAndDevicesHomeActions.SetIsLoading -> {
                    // Replacing the list state drops any previously loaded list until a new
                    // SetDeviceList arrives.
                    state.copy(deviceListState = Loading())
                }
                is AppsAndDevicesHomeActions.SetExpectedCloudDevice -> {
                    //We do not want to set the health connect device in the expecting cloud device
                    if (action.device?.type != DeviceType.HEALTH_CONNECT) {
                        // A null device passes this check, so it clears the expected cloud device,
                        // while a Health Connect device leaves the earlier value in place.
                        state.copy(expectingCloudDevice = action.device)
                    } else {
                        state
                    }
                }

                is AppsAndDevicesHomeActions.SetDeviceConnectionErrorUiModel -> {
                    state.copy(deviceConnectionErrorUiModel = action.uiModel)
                }

                AppsAndDevicesHomeActions.ClearDeviceConnectionError -> {
                    state.copy(deviceConnectionErrorUiModel = null)
                }
                else -> state
            }
        }
    }
}
