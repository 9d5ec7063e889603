/*
 * Helpers for the health program details screen. One builds a label from the device data types in
 * the view model, using a separator to join them. The others navigate to full-screen content or
 * device connection, or leave the details screen for the journey timeline or the previous screen.
 */
package life.league.zendedex.programs.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.navOptions
import life.league.core.extension.navigateSafely
import life.league.devicescontract.DevicesAdapter
import life.league.devicescontract.DevicesNavigator
import life.league.devicescontract.model.DevicesDataType
import life.league.zendedex.R
import life.league.zendedex.navigation.ZendeDexNavigation
import life.league.zendedex.programs.Programs
import life.league.zendedex.programs.models.FullScreenContent

/**
 * Joins the display names of the device data points into one string,
 * using an empty entry for types without a display string.
 */
@Composable
internal fun createDataPointsString(
    viewModel: HealthProgramDetailsViewModel,
    devicesAdapter: DevicesAdapter,
): String {
    val dataPoints = mutableListOf<String>()
    // Collected with the lifecycle, so the composable recomposes whenever the list of data types
    // changes.
    val devicesDataPoints = viewModel.devicesDataPoints.collectAsStateWithLifecycle()
    for (type in devicesDataPoints.value) {
        // A null coordinator gives every type an empty entry.
        val displayString = devicesAdapter.devicesCoordinator?.getDisplayString(type)
        if (displayString != null) {
            dataPoints.add(stringResource(displayString))
        } else {
            // Empty entries keep one slot per type, so two types where the second has no display
            // string still produce the first name followed by the separator.
            dataPoints.add("")
        }
    }
    return dataPoints.joinToString(stringResource(R.string.zendedex_item_separator))
}

internal fun navigateToFullScreenContent(fullScreenContent: FullScreenContent, navController: NavController?) {
    // A null controller skips the navigation.
    navController?.navigateSafely(
        HealthProgramDetailsFragmentDirections.actionHealthProgramDetailsFragmentV2ToFirstGoalTomorrowFragment(fullScreenContent)
    )
}

internal fun navigateToConnectedDeviceUiAndConnect(
    devicesNavigator: DevicesNavigator?,
    viewModel: HealthProgramDetailsViewModel,
    navController: NavController,
    devicesDataTypes: List<DevicesDataType>
) {
    // The program is added to the journey only when a navigator exists and reports that it
    // navigated. A null navigator or a false result does nothing.
    if (devicesNavigator?.navigateToConnectDevice(devicesDataTypes, navController) == true) {
        viewModel.connectDeviceAndAddProgramToJourney(devicesDataTypes)
    }
}

internal fun navigateToZendeDexTimeline(navController: NavController?) {
    val component = Programs.component
    if (component.settings.enableNavigateToJourney) {
        // Popping the details destination inclusively removes it, so pressing back from the
        // journey does not return to it.
        val navOptions = navOptions {
            launchSingleTop = true
            popUpTo(R.id.healthProgramDetailsFragmentV2) { inclusive = true }
        }
        component.navigationRouter.navigateToDeeplink(
            ZendeDexNavigation.HEALTH_JOURNEY,
            navController,
            navOptions
        )
    } else {
        // if we should not navigate to the health journey we need to remove the current fragment
        if (navController?.popBackStack(
                R.id.healthProgramDetailsFragmentV2,
                inclusive = true,
                saveState = false
            ) == false
        ) {
            // The pop by destination returns false when that destination is not on the back stack.
            // The controller is non-null here because a null would not compare equal to false.
            navController.popBackStack()
        }
    }
}
