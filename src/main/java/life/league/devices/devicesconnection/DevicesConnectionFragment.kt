/*
 * Hosts a Compose screen that lists connectable apps and peripherals, with paging, search and
 * retry, and sends each tap to the matching connection flow. Screen state comes from
 * DevicesConnectionViewModel flows, and the callbacks go back into that view model or into this
 * fragment's navigation. Before a cloud connection starts, the device is recorded in the view
 * model as "expected". Only Google devices clear that record once the result arrives here. A
 * record still set when the screen resumes is shown as a connection error. Consent given on the
 * primer screen comes back through a second view model and starts the same connection path.
 */
package life.league.devices.devicesconnection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import life.league.ble.contract.BleCoordinator
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.extension.registerPermissionsRequest
import life.league.core.util.Log
import life.league.devices.R
import life.league.devices.configuration.devicesComponent
import life.league.devices.configuration.devicesComponentViewModel
import life.league.devices.devicesconsentprimer.DevicesConsentPrimerViewModel
import life.league.devices.utils.CloudDeviceUtil
import life.league.devices.utils.DeviceConnectionResult
import life.league.devices.utils.connect
import life.league.devices.utils.getShouldShowConsentPrimer
import life.league.devices.utils.isConnected
import life.league.devices.utils.isGoogleDevice
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDevicesStringList
import life.league.devicescore.model.Device
import life.league.devicescore.model.PeripheralDetails
import life.league.devicescore.model.PeripheralSource
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.observability.model.BreadcrumbLevel
import life.league.vitalsnap.contract.VitalSnapCoordinator

internal class DevicesConnectionFragment : Fragment() {

    private companion object {
        private const val TAG = "DevicesConnectionFragment"
    }

    /**
     * Used in two places: to obtain the consent primer view model, and as a navigation argument
     * passed to the primer screen.
     */
    internal val fragmentNavId = R.id.devicesConnectionFragment

    private val viewModel: DevicesConnectionViewModel by devicesComponentViewModel()
    /**
     * Obtained with fragmentNavId. Its consentGranted flow is collected here to continue a
     * connection after the user consents.
     */
    private val devicesConsentPrimerViewModel: DevicesConsentPrimerViewModel by devicesComponentViewModel(
        fragmentNavId
    )

    /**
     * Both coordinators are nullable. When one is absent, taps on peripherals from that source do
     * nothing.
     */
    private val bleCoordinator: BleCoordinator? by devicesComponent.bleCoordinator
    private val vitalSnapCoordinator: VitalSnapCoordinator? by devicesComponent.vitalSnapCoordinator
    internal val analyticsTracker: AnalyticsTracker by devicesComponent.analytics
    /**
     * Created at construction and bound to this fragment, so it exists before any connect call
     * needs it.
     */
    private val healthConnectPermissionManager =
        devicesComponent.healthConnectServiceProvider.getHealthConnectPermissionManager(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        registerPermissionsRequest()
        // Runs in the fragment's lifecycleScope rather than the view's, and collects only while
        // the fragment is resumed.
        observeDevicesConsentPrimerViewModel()
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // onAppClick reads viewModel.dataPoints at tap time, so the consent check and the
                // connect call use the current required data types.
                DevicesAndConnectionView(
                    appsFlow = viewModel.appsState,
                    devicesFlow = viewModel.devicesState,
                    pageFlow = viewModel.pageFlow,
                    isSearchingFlow = viewModel.isSearchingFlow,
                    isSearchingVisible = viewModel.hasDevices,
                    onBackNavigation = ::onBackNavigation,
                    onPageChange = { page ->
                        viewModel.updatePage(page)
                    },
                    onSearchChange = { filter -> viewModel.filterDevice(filter) },
                    onAppClick = { app -> onAppsClick(app, viewModel.dataPoints) },
                    onDevicesClick = ::onDevicesClick,
                    onRetry = {
                        viewModel.getDevices()
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A value still set here means connectToDevice started a connection and nothing cleared it
        // afterwards. It is logged and reported as an error, with a retry for the same device. It
        // is then cleared so the dialog appears once per failed attempt.
        viewModel.expectingCloudDevice.value?.let { value ->
            Log.breadcrumb(
                BreadcrumbLevel.ERROR,
                "DevicesConnectionFragment - onResume",
                "expectingCloudDevice was not null",
                mapOf(
                    "deviceType" to value.type,
                    "displayName" to value.displayName
                )
            )
            // This dialog uses the activity's fragment manager. The dialogs shown from connection
            // results use childFragmentManager.
            CloudDeviceUtil.showConnectionError(
                activity = requireActivity(),
                fragmentManager = requireActivity().supportFragmentManager,
                onTryAgain = { onAppsClick(value, viewModel.dataPoints) })
            viewModel.clearExpectingCloudDevice()
        }
        // Both observers are registered again on every resume.
        observeVitalsnapConnection()
        observeNavigateBack()
    }

    private fun onAppsClick(
        device: Device,
        dataPoints: List<DevicesDataType>
    ) {
        // Runs in the view's lifecycle scope, so the work stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // There are three outcomes. An already connected device refreshes the list and shows
            // success. A device that needs consent opens the primer with this screen's nav id and
            // the data point names. Any other device connects directly.
            if (device.isConnected(dataPoints)) {
                viewModel.getDevices()
                CloudDeviceUtil.showConnectionSuccess(
                    activity = requireActivity(),
                    deviceType = device.type,
                    deviceStatus = device.connected.toString(),
                    fragmentManager = childFragmentManager,
                    tracker = analyticsTracker,
                    onClose = ::onBackNavigation
                )
            } else {
                if (device.getShouldShowConsentPrimer()) {
                    findNavController().navigateSafely(
                        DevicesConnectionFragmentDirections.actionDevicesConnectionFragmentToDevicesConsentPrimerFragment(
                            device,
                            fragmentNavId,
                            getDevicesStringList(viewModel.dataPoints).toTypedArray()
                        )
                    )
                } else {
                    connectToDevice(device)
                }
            }
        }
    }

    internal fun connectToDevice(device: Device) {
        // Set before the coroutine starts, so the record exists even if connecting leaves the app
        // and onResume runs first.
        viewModel.expectCloudDevice(device)
        viewLifecycleOwner.lifecycleScope.launch {
            val result =
                connect(
                    device = device,
                    fragment = this@DevicesConnectionFragment,
                    tracker = analyticsTracker,
                    healthConnectPermissionManager = healthConnectPermissionManager,
                    requiredTypes = viewModel.dataPoints
                )
            // Only Google devices have their result handled here. For other types the expectation
            // stays set, and onResume handles it.
            if (device.type.isGoogleDevice()) {
                viewModel.clearExpectingCloudDevice()
                // Any result that is neither Success nor Failure shows nothing, although the
                // expectation has already been cleared.
                if (result is DeviceConnectionResult.Success) {
                    viewModel.getDevices()
                    CloudDeviceUtil.showConnectionSuccess(
                        activity = requireActivity(),
                        deviceType = device.type,
                        deviceStatus = device.connected.toString(),
                        fragmentManager = childFragmentManager,
                        tracker = analyticsTracker,
                        onClose = ::onBackNavigation
                    )
                } else if (result is DeviceConnectionResult.Failure) {
                    // message.toString() turns a missing exception message into the text "null",
                    // so the map value is never null.
                    Log.breadcrumb(
                        BreadcrumbLevel.ERROR,
                        "DevicesConnectionFragment - onAppsClick",
                        "onConnection was not successful",
                        mapOf(
                            "deviceType" to device.type,
                            "displayName" to device.displayName,
                            "error" to result.e.message.toString()
                        )
                    )
                    // The retry goes through onAppsClick, so the connection state and the consent
                    // need are checked again rather than connecting blindly.
                    CloudDeviceUtil.showConnectionError(
                        activity = requireActivity(),
                        fragmentManager = childFragmentManager,
                        onTryAgain = { onAppsClick(device, viewModel.dataPoints) })
                }
            }
        }
    }

    private fun onDevicesClick(details: PeripheralDetails) {
        when (details.source) {
            PeripheralSource.BLUETOOTH -> {
                navigateToBluetoothDevices(details)
            }

            PeripheralSource.VITAL_SNAP -> {
                navigateToOcrDevices(details)
            }
        }
    }

    private fun navigateToBluetoothDevices(details: PeripheralDetails) {
        // Nothing happens if there is no nav controller or no BLE coordinator.
        findNavControllerSafely()?.let { navigationController ->
            bleCoordinator?.navigateToConnectBleDevice(
                navigationController,
                details.peripheralId
            )
        }
    }

    private fun navigateToOcrDevices(details: PeripheralDetails) {
        findNavControllerSafely()?.let { navigationController ->
            vitalSnapCoordinator?.navigateToConnectVitalSnapDevice(
                navigationController,
                details.peripheralId
            )
        }
    }

    private fun observeDevicesConsentPrimerViewModel() {
        lifecycleScope.launch {
            // Collection stops on pause and restarts from the beginning on each resume.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                devicesConsentPrimerViewModel.consentGranted.collect { device ->
                    devicesConsentPrimerViewModel.resetConsent()
                    device?.let {
                        connectToDevice(device)
                    }
                }
            }
        }
    }

    /**
     * Pops this screen when a later destination sets the "NavigateBack" flag in the saved state.
     */
    private fun observeNavigateBack() {
        // The flag is read from the current entry's saved state. Because onResume calls this every
        // time, old observers for this view owner are removed first so only one observer is
        // active.
        findNavControllerSafely()
            ?.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("NavigateBack")
            ?.apply { removeObservers(viewLifecycleOwner) }
            ?.observe(
                viewLifecycleOwner
            ) { navigateBack ->
                if (navigateBack) {
                    // The screen pops only when the flag is true. A false value leaves it in
                    // place.
                    findNavControllerSafely()?.popBackStack()
                }
            }
    }

    private fun observeVitalsnapConnection() {
        vitalSnapCoordinator?.isVitalsnapReadingUploaded()
            ?.observe(viewLifecycleOwner) { isUploadSuccess ->
                if (isUploadSuccess != null) {
                    findNavControllerSafely()?.let {
                        it.navigateSafely(
                            DevicesConnectionFragmentDirections.actionDevicesConnectionFragmentToDeviceConnectionSuccessFragment(
                                isUploadSuccess
                            )
                        )
                        it.popBackStack()
                    }
                    // The reading is reset after handling so the same upload result does not
                    // trigger the navigation again.
                    vitalSnapCoordinator?.resetVitalSnapReading()
                }
            }
    }

    private fun onBackNavigation() {
        // The flag is set on the previous entry before popping, because after the pop that entry
        // would no longer be the previous one. The screen below can then see "shouldRefresh" and
        // reload.
        findNavControllerSafely()?.previousBackStackEntry?.savedStateHandle?.set(
            "shouldRefresh",
            true
        )
        findNavControllerSafely()?.popBackStack()
    }
}
