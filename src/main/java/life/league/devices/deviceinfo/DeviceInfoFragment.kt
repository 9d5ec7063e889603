/*
 * Shows one device's connection details in a Compose screen and runs its disconnect and reconnect
 * flows. The fragment asks the view model for device info when it is created, then hands the view
 * model's state and a set of callbacks to DeviceInfoView. Button taps lead, through a confirmation
 * dialog in most cases, to view model calls. Their success callbacks update the shared connection
 * status through DevicesInterfaceUtil, and a DEVICE_DISCONNECTED status flags the previous screen
 * for refresh and pops this one. Failures log a breadcrumb, report DEVICE_NOT_DISCONNECTED and
 * show a bottom-sheet error whose retry reruns the same action.
 */
package life.league.devices.deviceinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.util.Log
import life.league.devices.R
import life.league.devices.analytics.cancelUpdateAppsAndDevicesSettings
import life.league.devices.analytics.confirmDisconnectAppsAndDevices
import life.league.devices.analytics.confirmReconnectAppsAndDevices
import life.league.devices.analytics.disconnectAppOrDevice
import life.league.devices.analytics.learnMoreAboutUpdateAppsAndDevicesSettings
import life.league.devices.analytics.navigateBack
import life.league.devices.analytics.reconnectAppOrDevice
import life.league.devices.analytics.viewConfirmationScreen
import life.league.devices.analytics.viewUpdateAppsAndDevicesPermissionScreen
import life.league.devices.configuration.Devices
import life.league.devices.configuration.devicesComponent
import life.league.devices.configuration.devicesComponentViewModel
import life.league.devices.devicescontract.DevicesInterfaceUtil
import life.league.devices.model.DeviceConnectionStatus
import life.league.devices.utils.CloudDeviceUtil
import life.league.devices.utils.getDeviceDisplayNameStringRes
import life.league.devicescontract.model.DeviceType
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.dialog.ContentConfirmDialog
import life.league.genesis.commons.widget.dialog.Dialog
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.core.theme.GenesisTheme
import life.league.observability.model.BreadcrumbLevel

class DeviceInfoFragment : Fragment() {

    private val navArgs: DeviceInfoFragmentArgs by navArgs()
    private val viewModel: DeviceInfoViewModel by devicesComponentViewModel()
    private val analyticsTracker: AnalyticsTracker by devicesComponent.analytics
    /**
     * Built in a field initializer when the fragment is constructed, passing the fragment itself;
     * reconnectDevice hands this one instance to the view model on every attempt, retries
     * included.
     */
    private val healthConnectPermissionManager =
        devicesComponent.healthConnectServiceProvider.getHealthConnectPermissionManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate rather than onCreateView, so returning to this fragment from
        // the back stack does not reload; onRetry calls the same method to load again.
        viewModel.getDeviceInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = requireContext().run {
        // Sent on every view creation, so coming back to this fragment from the back stack logs
        // the screen view again.
        analyticsTracker.viewUpdateAppsAndDevicesPermissionScreen(navArgs.deviceType.name,
        )
        ComposeView(this).apply {
            setContent {
                GenesisTheme {
                    DeviceInfoView(
                        deviceType = navArgs.deviceType,
                        stateFlow = viewModel.deviceInfoState,
                        successIcon = Devices.configuration.devicesCustomData.drawables.successIcon,
                        failureIcon = Devices.configuration.devicesCustomData.drawables.failureIcon,
                        onBackNavigation = {
                            navigateBackAndRefresh()
                            analyticsTracker.navigateBack(navArgs.deviceType.name)
                        },
                        onRetry = { onRetry() },
                        openFaq = {
                            openFaq()
                            analyticsTracker.learnMoreAboutUpdateAppsAndDevicesSettings(navArgs.deviceType.name,
                            )
                        },
                        openGoogleFitDeprecationUrl = {
                            CloudDeviceUtil.openGoogleFitDeprecationUrl(requireActivity())
                        },
                        displayFaqBanner = Devices.configuration.devicesCustomData.faqUrl.isNotNullOrEmpty(),
                        reconnectActionLoading = viewModel.reconnectActionLoading,
                        disconnectActionLoading = viewModel.disconnectActionLoading,
                        showReconnectButton = viewModel.showReconnectButtonState.value,
                        disconnectDevice = {
                            showDisconnectDialog(navArgs.deviceType)
                            analyticsTracker.disconnectAppOrDevice(navArgs.deviceType.name)
                        },
                        showDisconnectButton = viewModel.showDisconnectButtonState.value,
                        reconnectDevice = {
                            if (navArgs.deviceType == DeviceType.HEALTH_CONNECT) {
                                // Health Connect reconnects at once with no confirmation dialog,
                                // while every other type goes through showReconnectDialog first;
                                // the analytics event below fires in both branches, before any
                                // dialog choice.
                                reconnectDevice()
                            } else {
                                showReconnectDialog(navArgs.deviceType)
                            }
                            analyticsTracker.reconnectAppOrDevice(navArgs.deviceType.name)
                        },
                        displayGoogleFitDeprecation = Devices.configuration.devicesCustomData.googleFitDeprecationSettings.showDeprecationMessage,
                    )
                }
            }
        }
    }

    /**
     * The view-confirmation event is logged even when the context is null and no dialog appears.
     */
    private fun showDisconnectDialog(type: DeviceType) {
        analyticsTracker.viewConfirmationScreen(type.name)
        context?.let { ctx ->
            Dialog.Builder(ctx)
                .setTitle(
                    String.format(
                        getString(R.string.wearable_disconnect_confirmation_title),
                        getString(getDeviceDisplayNameStringRes(type)),
                    ),
                )
                .setMessage(
                    String.format(
                        getString(R.string.wearable_disconnect_confirmation_description),
                        getString(getDeviceDisplayNameStringRes(type)),
                    ),
                )
                .setConfirmButton(
                    getString(R.string.wearable_cancel),
                ) {
                    // The confirm slot carries the Cancel label and only logs analytics, so
                    // choosing it leaves the device state untouched.
                    analyticsTracker.cancelUpdateAppsAndDevicesSettings(type.name,
                    )
                }
                .setCancelButton(
                    text = getString(R.string.wearable_disconnect),
                    textColor = ContextCompat.getColor(
                        ctx,
                        R.color.design_default_color_error,
                    ),
                    true,
                ) {
                    analyticsTracker.confirmDisconnectAppsAndDevices(type.name)
                    // The red, cancel-slot button carries the Disconnect label; the analytics
                    // event is logged before the disconnect request starts.
                    disconnectDevice()
                }
                .show()
        }
    }

    /**
     * Same layout as showDisconnectDialog, but with reconnect strings, and the red button runs
     * reconnectDevice.
     */
    private fun showReconnectDialog(type: DeviceType) {
        analyticsTracker.viewConfirmationScreen(type.name)
        context?.let { ctx ->
            Dialog.Builder(ctx)
                .setTitle(
                    String.format(
                        getString(R.string.wearable_reconnect_confirmation_title),
                        getString(getDeviceDisplayNameStringRes(type)),
                    ),
                )
                .setMessage(
                    String.format(
                        getString(R.string.wearable_reconnect_confirmation_description),
                        getString(getDeviceDisplayNameStringRes(type)),
                    ),
                )
                .setConfirmButton(
                    getString(R.string.wearable_cancel),
                ) {
                    analyticsTracker.cancelUpdateAppsAndDevicesSettings(type.name,
                    )
                }
                .setCancelButton(
                    text = getString(R.string.wearable_reconnect),
                    textColor = ContextCompat.getColor(
                        ctx,
                        R.color.design_default_color_error,
                    ),
                    true,
                ) {
                    analyticsTracker.confirmReconnectAppsAndDevices(type.name)
                    reconnectDevice()
                }
                .show()
        }
    }

    /**
     * The view model receives the permission manager and two callbacks. On success it passes back
     * the device to connect, and on error the retry in the sheet calls this method again with the
     * same callbacks.
     */
    private fun reconnectDevice() {
        // On success the status is set to disconnected before the cloud connect starts. That
        // status callback runs navigateBackAndRefresh.
        viewModel.reconnectDevice(
            healthConnectPermissionManager,
            onDisconnect = { device ->
                setDisconnectionStatus(DeviceConnectionStatus.DEVICE_DISCONNECTED)
                CloudDeviceUtil.connectCloudDevice(requireActivity(), device)
            },
            onError = {
                Log.breadcrumb(
                    BreadcrumbLevel.ERROR,
                    TAG,
                    "Device not disconnected",
                    mapOf("deviceType" to navArgs.deviceType.value),
                )
                displayErrorModal { reconnectDevice() }
                setDisconnectionStatus(DeviceConnectionStatus.DEVICE_NOT_DISCONNECTED)
            },
        )
    }

    // Asks the previous screen to reload its data, then leaves this one.
    private fun navigateBackAndRefresh() {
        // The flag is written before popping, because after popBackStack the previous entry would
        // be a different screen; the previous screen has to read the "shouldRefresh" key to
        // reload. If no nav controller is found, neither step runs.
        findNavControllerSafely()?.previousBackStackEntry?.savedStateHandle?.set(
            "shouldRefresh",
            true,
        )
        findNavControllerSafely()?.popBackStack()
    }
    /**
     * Reruns the same load that onCreate starts, so the view picks up the new result through the
     * same state flow.
     */
    private fun onRetry() = viewModel.getDeviceInfo()

    private fun openFaq() {
        CloudDeviceUtil.openDevicesFAQ(requireActivity())
    }

    /**
     * The view model reports the disconnected type back through onDisconnect; only GOOGLE_FIT and
     * HEALTH_CONNECT get an extra SDK disconnect before the status update that closes the screen.
     */
    private fun disconnectDevice() {
        viewModel.disconnectDevice(
            navArgs.deviceType,
            onDisconnect = { type ->
                if (type == DeviceType.GOOGLE_FIT) {
                    // Google Fit and Health Connect also need disconnecting from their Belnovel
                    // SDKs; other types only get the status update.
                    BelnovelFitManager.disconnect()
                } else if (type == DeviceType.HEALTH_CONNECT) {
                    // If the fragment is no longer attached, the context is null and the Health
                    // Connect SDK disconnect is skipped, yet the status below is still set to
                    // disconnected.
                    context?.run {
                        BelnovelHealthConnect.getInstance(this).run {
                            // Runs on the activity's lifecycleScope, so the coroutine outlives
                            // this fragment being popped.
                            requireActivity().lifecycleScope.launch {
                                disconnect(true)
                            }
                        }
                    }
                }
                setDisconnectionStatus(DeviceConnectionStatus.DEVICE_DISCONNECTED)
            },
            onError = {
                Log.breadcrumb(
                    BreadcrumbLevel.ERROR,
                    TAG,
                    "Device not disconnected",
                    mapOf("deviceType" to navArgs.deviceType.value),
                )
                displayErrorModal { disconnectDevice() }
                setDisconnectionStatus(DeviceConnectionStatus.DEVICE_NOT_DISCONNECTED)
            },
        )
    }

    /**
     * Builds a bottom sheet that hosts a ContentConfirmDialog. The same modal serves both
     * disconnect and reconnect failures; only the retry action passed in differs.
     */
    private fun displayErrorModal(onPrimaryClick: () -> Unit) {
        val bottomSheetDialog = BottomSheetDialog.Builder()
        val errorView = ContentConfirmDialog(requireContext())
        errorView.setCenteredContent(true)
        errorView.setImageResource(
            Devices.configuration.devicesCustomData.drawables.loadingError)
        bottomSheetDialog.setCloseIconConfig(
            closeIconSize = 20,
            closeIconAccessibilitySize = 48,
        )
        // The close button gets spacing_one on its left and bottom, set through theme attributes
        // and not fixed sizes.
        bottomSheetDialog.setCloseButtonSpacingAttrRes(
            SpacingAttrRes(
                leftSpacingResId = R.attr.spacing_one,
                bottomSpacingResId = R.attr.spacing_one,
            ),
        )
        errorView.setTitle(getString(R.string.wearable_error_title))
        errorView.setDescription(getString(R.string.wearable_error_description))
        errorView.setPrimaryButtonText(getString(R.string.wearable_try_again))
        errorView.setPrimaryOnClickListener {
            // The retry runs before the sheet is dismissed; if it fails again, its onError opens a
            // fresh sheet.
            onPrimaryClick()
            bottomSheetDialog.dismiss()
        }
        errorView.setSecondaryButtonText(getString(R.string.wearable_connection_close))
        errorView.setSecondaryOnClickListener {
            // Close only dismisses, with no retry and no further status change beyond the
            // DEVICE_NOT_DISCONNECTED already set.
            bottomSheetDialog.dismiss()
        }
        // Shown on the activity's fragment manager with the tag "AlertDialogView" and not this
        // fragment's child manager, so the sheet is not tied to this fragment's own fragment
        // manager.
        bottomSheetDialog
            .setContentView(errorView)
            .show(requireActivity().supportFragmentManager, "AlertDialogView")
    }

    /**
     * Sets the status for the device type from the navigation arguments, and the trailing lambda
     * runs as the completion callback.
     */
    private fun setDisconnectionStatus(status: DeviceConnectionStatus) {
        DevicesInterfaceUtil.setDeviceConnectionStatus(
            status,
            deviceType = navArgs.deviceType,
        ) {
            // Only DEVICE_DISCONNECTED leaves the screen; after DEVICE_NOT_DISCONNECTED the user
            // stays here with the error sheet open.
            if (status == DeviceConnectionStatus.DEVICE_DISCONNECTED) {
                navigateBackAndRefresh()
            }
        }
    }

    companion object {
        /**
         * Used as the breadcrumb tag in both error paths, alongside the device type value.
         */
        private const val TAG = "life.league.devices.deviceinfo.DeviceInfoFragment"
    }
}
