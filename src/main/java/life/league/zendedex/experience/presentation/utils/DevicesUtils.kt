/*
 * Looks up a display string resource for a devices data type through the devices coordinator.
 */
package life.league.zendedex.experience.presentation.utils

import androidx.annotation.StringRes
import life.league.devicescontract.DevicesCoordinator
import life.league.devicescontract.model.DevicesDataType
import life.league.zendedex.experience.Experience

/**
 * Returns null when the receiver or coordinator is null; the default coordinator is read from the
 * experience component on every call.
 */
@StringRes
fun DevicesDataType?.getDisplayStringResId(
    devicesCoordinator: DevicesCoordinator? = Experience.component.devicesAdapter?.devicesCoordinator,
): Int? = this?.let { devicesCoordinator?.getDisplayString(it) }
