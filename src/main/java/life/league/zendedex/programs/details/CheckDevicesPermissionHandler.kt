/*
 * Applies a device permission result to the view model. A failure empties the data-point list and
 * posts the error. A success stores the data types and posts the connected flag. Both clear
 * loading.
 */
package life.league.zendedex.programs.details

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.devicescontract.model.DevicesDataType

internal fun handleDevicesPermission(
    viewModel: HealthProgramDetailsViewModel,
    state: State<Pair<List<DevicesDataType>, Boolean>>
){
    when(state){
        is Failed -> {
            viewModel._devicesDataPoints.value = emptyList()
            viewModel._hasDeviceConnected.postValue(Failed(state.errorMessage))
            viewModel.setActionLoading(false)
        }
        is Loaded -> {
            viewModel._devicesDataPoints.value = state.data.first
            viewModel._hasDeviceConnected.postValue(Loaded(state.data.second))
            viewModel.setActionLoading(false)
        }
        else -> Unit
    }

}
