/*
 * Starts the apps and devices home load by dispatching one load action, doing no other work
 * itself.
 */
package life.league.devices.devicessettings

import kotlinx.coroutines.CoroutineScope
import life.league.devices.devicessettings.state.AppsAndDevicesHomeActions

suspend fun loadAppsAndDevices(
    scope: CoroutineScope,
    dispatch: (AppsAndDevicesHomeActions) -> Unit
) {
    dispatch(AppsAndDevicesHomeActions.LoadAppsAndDevices)
}
