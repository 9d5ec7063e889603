/*
 * Builds a health program details screen that also reacts to device checks. HealthProgramScreen
 * takes the analytics tracker, feature flags and devices adapter from Programs.component and
 * observes several view model streams. On each composition it first runs helper composables for
 * device data, delight dialogs, unsupported data and connected devices, then draws
 * HealthProgramScreenUi. HasDeviceConnectedAlso turns the result of the device permission check
 * into an error dialog with retry, a no-data display, or navigation to connect a device.
 */
package life.league.zendedex.programs.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.zendedex.programs.Programs
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.Modal

@Composable
internal fun HasDeviceConnectedAlso(
    it: State<Boolean>?,
    controller: NavController?,
    fragmentManager: FragmentManager,
    tracker: AnalyticsTracker,
    devicesAdapter: DevicesAdapter,
    model: HealthProgramDetailsViewModel,
    delightModel: DelightViewModel,
) {
    // A null state, meaning nothing has been posted yet, draws nothing. Any state other than
    // Failed or Loaded, such as loading, is ignored.
    it?.let { state ->
        when (state) {
            is Failed -> {
                DisplayErrorDialog(fragmentManager) {
                    // Retrying runs the check again, so its new result comes back through the same
                    // observed state.
                    model.checkDevicesPermission()
                }
            }
            is Loaded -> {
                // This reads the current value directly instead of observing it, so a change to
                // the data points alone does not recompose this branch.
                val list = model.devicesDataPoints.value
                if (state.data) {
                    DisplayNoData(list, tracker, model, fragmentManager, controller, devicesAdapter.devicesNavigator, delightModel)
                } else {
                    // With a null controller, no navigation happens, but the check is still
                    // cleared below.
                    controller?.let { nav ->
                        navigateToConnectedDeviceUiAndConnect(devicesAdapter.devicesNavigator, model, nav, list)
                    }
                }
                // This runs after both Loaded branches, once the dialog or navigation has been
                // started.
                model.clearPermissionsCheck()
            }
            else -> {
            }
        }
    }
}

@Composable
fun HealthProgramScreen(
    supportFragmentManager: FragmentManager,
    controller: NavController?,
    onCloseClick: () -> Unit,
    showSyncingDevices: Boolean,
    isPremiumAccount: Boolean,
    isPremiumUser: Boolean,
    onActionClick: (HealthProgramDetails) -> Unit,
    onLoadingError: () -> Unit,
    programActionsEnabled: Boolean,
    onCobrandingButtonClick: (HealthProgramDetails, Modal) -> Unit,
    viewModel: HealthProgramDetailsViewModel,
    delightViewModel: DelightViewModel,
    onRemoveClick: (HealthProgramDetails) -> Unit,
    onDismissProgramFromSuggestion: (HealthProgramDetails) -> Unit,
    modifier: Modifier = Modifier,
    onJoinManualProgram: () -> Unit,
) {
    val tracker = Programs.component.analyticsTracker
    val featureFlags = Programs.component.featureFlagsRepository
    val devicesAdapter = Programs.component.devicesAdapter
    val healthProgram by viewModel.healthProgram.observeAsState()
    val supported by viewModel.dataSupported.observeAsState()
    val deviceConnected by viewModel.hasDeviceConnected.observeAsState()
    val isReceiving by viewModel.devicesIsReceivingDataPoints.observeAsState()
    val isJourneyManager by viewModel.isJourneyManager.collectAsStateWithLifecycle()

    DevicesIsReceivingDataPointsAlso(isReceiving, featureFlags, supportFragmentManager, tracker, devicesAdapter, viewModel, delightViewModel)

    DelightDialogAlso(controller, delightViewModel, viewModel)
    // The comparison with false skips null, so the dialog appears only after the view model has
    // posted an explicit false. Both callbacks clear the flag, and the first one joins the manual
    // program before clearing it.
    if (supported == false) {
        DisplayUnsupportedData(supportFragmentManager, featureFlags, {
            onJoinManualProgram()
            viewModel.clearIsDeviceSupported()
        }) {
            viewModel.clearIsDeviceSupported()
        }
    }

    // This passes the observed state, so each new hasDeviceConnected value recomposes here and
    // goes through the when again.
    HasDeviceConnectedAlso(deviceConnected, controller, supportFragmentManager, tracker, devicesAdapter, viewModel, delightViewModel)
    HealthProgramScreenUi(
        tracker,
        onCloseClick,
        programActionsEnabled,
        showSyncingDevices,
        isPremiumUser,
        isPremiumAccount,
        isJourneyManager,
        healthProgram,
        onCobrandingButtonClick,
        onRemoveClick,
        onActionClick,
        onDismissProgramFromSuggestion,
        onLoadingError,
        modifier
    )
}
