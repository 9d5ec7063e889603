/*
 * Hosts the apps-and-devices screen as a Compose view backed by a store, and routes every
 * connection attempt through connectToDevice. onAttach forwards to a cloud redirect screen when a
 * device argument was passed. onCreateView builds the store from the data point arguments and
 * starts a consent observer tied to the current data points. A device tap, a granted consent and a
 * retry from the error dialog all end in connectToDevice, which marks the expected cloud device,
 * runs connect, and for Google device types shows a success dialog or dispatches an error action.
 */
package life.league.devices.devicessettings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.extension.registerPermissionsRequest
import life.league.core.util.Log
import life.league.devices.R
import life.league.devices.configuration.devicesComponent
import life.league.devices.configuration.devicesComponentViewModel
import life.league.devices.devicesconsentprimer.DevicesConsentPrimerViewModel
import life.league.devices.devicessettings.state.AppsAndDevicesHomeActions
import life.league.devices.devicessettings.state.DeviceErrorConnectionUiModel
import life.league.devices.devicessettings.state.rememberAppsAndDevicesHomeStore
import life.league.devices.utils.CloudDeviceConnectionErrorUiModel
import life.league.devices.utils.CloudDeviceUtil
import life.league.devices.utils.DeviceConnectionResult
import life.league.devices.utils.connect
import life.league.devices.utils.isGoogleDevice
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescore.model.Device
import life.league.genesis.core.theme.GenesisTheme
import life.league.observability.model.BreadcrumbLevel

class AppsAndDevicesFragment : Fragment() {

    private val fragmentNavId = R.id.appsAndDevicesFragment
    private val analyticsTracker by devicesComponent.analytics
    private val args: AppsAndDevicesFragmentArgs by navArgs()
    /**
     * The view model is looked up with this screen's navigation destination id, not with the
     * fragment alone.
     */
    private val devicesConsentPrimerViewModel by devicesComponentViewModel<DevicesConsentPrimerViewModel>(fragmentNavId)
    /**
     * This is a property initializer, so the manager is obtained with this fragment when the
     * instance is constructed, before onAttach runs.
     */
    private val healthConnectPermissionManager =
        devicesComponent.healthConnectServiceProvider.getHealthConnectPermissionManager(this)
    /**
     * Holds the single active consent collector, so that restarting observation replaces the old
     * collector instead of adding a second one.
     */
    private var consentObserverJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Redirects only when a device came in the navigation arguments. The fragment still goes
        // on to create its own view afterwards, because nothing here stops it.
        args.device?.let { device ->
            findNavControllerSafely()?.navigateSafely(
                AppsAndDevicesFragmentDirections.actionAppsAndDevicesToCloudRedirect(
                    device = device,
                    status = args.status.toString()
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        registerPermissionsRequest()
        setContent {
            GenesisTheme {
                // Missing argument strings become empty strings, so the store always receives
                // non-null input.
                val store = rememberAppsAndDevicesHomeStore(
                    dataPointsString = args.dataPointsString.orEmpty(),
                    errorDataPoints = args.errorDataPointsString.orEmpty()
                )
                val state = store
                    .state
                    .collectAsStateWithLifecycle()
                // The effect is keyed on the data points and dispatch. When the data points
                // change, the effect restarts and the observer is relaunched with the new list.
                LaunchedEffect(state.value.dataPoints, store.dispatch) {
                    observeDevicesConsentPrimerViewModel(state.value.dataPoints, store.dispatch)
                }
                // The lambdas read state.value when they are invoked, not when they are created,
                // so each action uses the data points that are current at that moment.
                AppsAndDeviceHomeView(
                    currentState = state.value,
                    connectDevice = { device -> connectToDevice(device, state.value.dataPoints, store.dispatch) },
                    onDeviceErrorConnection = { error -> showErrorConnectionUi(error, state.value.dataPoints, store.dispatch) },
                    dispatch = store.dispatch,
                    orderIndex = fragmentNavId
                )
            }
        }
    }

    private fun connectToDevice(
        device: Device,
        dataPoints: List<DevicesDataType>,
        dispatch: (AppsAndDevicesHomeActions) -> Unit
    ) {
        // The expected cloud device is set before connecting so that the resume after a cloud
        // device's sign-in still finds it.
        dispatch(AppsAndDevicesHomeActions.SetExpectedCloudDevice(device))
        // Launched in the view's lifecycle scope, so a pending connection is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = connect(
                device = device,
                fragment = this@AppsAndDevicesFragment,
                tracker = analyticsTracker,
                healthConnectPermissionManager = healthConnectPermissionManager,
                requiredTypes = dataPoints
            )
            // Any other type keeps the mark for that resume and gets no dialog or error state from
            // this method; a Google device type's result is handled here, its mark cleared.
            if (!device.type.isGoogleDevice()) return@launch
            // The mark is cleared before the result is examined, so a Google device leaves no
            // expected device behind even when the result is neither Success nor Failure.
            dispatch(AppsAndDevicesHomeActions.SetExpectedCloudDevice(null))
            when (result) {
                is DeviceConnectionResult.Success -> {
                    // Consent is recorded in the store only after a successful Google connection,
                    // and before the dialog is shown.
                    dispatch(AppsAndDevicesHomeActions.SetDevicesConsent(device))
                    CloudDeviceUtil.showConnectionSuccess(
                        activity = requireActivity(),
                        deviceType = device.type,
                        deviceStatus = device.connected.toString(),
                        fragmentManager = childFragmentManager,
                        tracker = analyticsTracker,
                        onClose = {
                            if (args.fromJourney) {
                                // Going back only happens when the screen was opened from a
                                // journey. Otherwise, closing the success dialog leaves the user
                                // on this screen.
                                dispatch(AppsAndDevicesHomeActions.NavigateBack)
                            }
                        }
                    )
                }

                is DeviceConnectionResult.Failure -> dispatch(
                    AppsAndDevicesHomeActions.OnDeviceConnectionError(
                        device = device,
                        failure = result
                    )
                )

                else -> Unit
            }
        }
    }

    /**
     * Opens the system details page for this app's own package. A missing settings activity is
     * logged as an error breadcrumb instead of crashing, while any other exception still
     * propagates.
     */
    private fun launchAppSettings() =
        try {
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().packageName, null)
                )
            )
        } catch (e: ActivityNotFoundException) {
            Log.breadcrumb(
                level = BreadcrumbLevel.ERROR,
                category = TAG,
                message = "AppsAndDevicesFragment - openAppSettings",
                data = mapOf("error" to "Failed to open app settings: ${e.message}")
            )
        }

    private fun observeDevicesConsentPrimerViewModel(
        dataPoints: List<DevicesDataType>,
        dispatch: (AppsAndDevicesHomeActions) -> Unit
    ) {
        // The previous collector is cancelled first, so that two collectors never call
        // connectToDevice for the same consent result.
        consentObserverJob?.cancel()
        // The launched collector captures dataPoints and dispatch, so later connections use these
        // values until the next relaunch.
        consentObserverJob = viewLifecycleOwner.lifecycleScope.launch {
            // Consent results are collected only while the fragment is resumed; collection stops
            // on pause and restarts on the next resume, and ends with the view (and its store).
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // resetConsent runs for every emitted value, including null, before any connection
                // is started. A non-null device then goes through the same connection path as a
                // tap.
                devicesConsentPrimerViewModel.consentGranted.collect { result ->
                    devicesConsentPrimerViewModel.resetConsent()
                    result?.let { device -> connectToDevice(device, dataPoints, dispatch) }
                }
            }
        }
    }

    private fun showErrorConnectionUi(
        error: DeviceErrorConnectionUiModel,
        dataPoints: List<DevicesDataType>,
        dispatch: (AppsAndDevicesHomeActions) -> Unit
    ) {
        // The error model's title, message and button text resource ids are passed through
        // unchanged to the shared connection-error dialog.
        CloudDeviceUtil.showConnectionError(
            activity = requireActivity(),
            fragmentManager = childFragmentManager,
            uiModel = CloudDeviceConnectionErrorUiModel(
                titleResId = error.title,
                descriptionResId = error.message,
                primaryButtonTextResId = error.primaryButtonText
            ),
            onTryAgain = {
                when (error.primaryButtonAction) {
                    // Used when the fix lies in the app's system settings, such as permissions,
                    // rather than in a new attempt.
                    DeviceErrorConnectionUiModel.PrimaryButtonAction.LaunchAppSettings -> launchAppSettings()
                    DeviceErrorConnectionUiModel.PrimaryButtonAction.RetryConnection -> {
                        // A retry reuses the device stored on the error and goes through the full
                        // connection path again, including setting the expected cloud device.
                        connectToDevice(
                            device = error.device,
                            dataPoints = dataPoints,
                            dispatch = dispatch
                        )
                    }
                    // With no action, the primary button does nothing beyond whatever the dialog
                    // itself does when it is pressed.
                    null -> Unit
                }
            }
        )
    }

    companion object {
        const val REFRESH_KEY = "shouldRefresh"
        const val SUCCESS_DIALOG_DISMISSAL_KEY = "successDialogDismissed"
        private const val TAG = "AppsAndDevicesFragment"
    }

}
