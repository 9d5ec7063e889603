/*
 * Shows a bottom sheet that reports whether a cloud device connection worked once the user returns
 * from a consent flow. onCreateView asks the view model to check for the device named in the
 * navigation arguments. The Compose content then shows loading, success or error from the view
 * model's connection state. Separately, onCreate collects the same state while STARTED to send the
 * success analytics event and store the device's connection status, once per change of state.
 * Closing either result dismisses the sheet and passes the outcome to the previous back stack
 * entry.
 */
package life.league.devices.cloudconsent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.devices.analytics.appOrDeviceConnectionSuccessful
import life.league.devices.configuration.devicesComponent
import life.league.devices.configuration.devicesComponentViewModel
import life.league.devices.devicescontract.DevicesInterfaceUtil
import life.league.devices.model.DeviceConnectionStatus
import life.league.devices.utils.CloudDeviceUtil
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom

internal class CloudRedirectFragment : BottomSheetDialogFragment() {

    private val viewModel: CloudRedirectViewModel by devicesComponentViewModel()
    private val cloudRedirectArgs by navArgs<CloudRedirectFragmentArgs>()
    private val analyticsTracker: AnalyticsTracker by devicesComponent.analytics
    /**
     * Holds the last state the collector acted on, so that repeated deliveries do not run the side
     * effects again. It is a plain field, so a recreated fragment starts again from null.
     */
    private var lastHandledState: CloudConsentSuccessState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; the StateFlow then
            // re-delivers its current value, which is skipped when it was already handled.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.connectionStateFlow.collect { state ->
                    if (state == lastHandledState) return@collect
                    lastHandledState = state
                    when (state) {
                        // Loading has no side effect. Only the two final states send analytics or
                        // store a connection status.
                        CloudConsentSuccessState.LOADING -> Unit
                        CloudConsentSuccessState.DEVICE_FOUND -> {
                            // The analytics event fires only when a device is found. A null status
                            // argument is sent as an empty string.
                            analyticsTracker.appOrDeviceConnectionSuccessful(
                                cloudRedirectArgs.device,
                                cloudRedirectArgs.status ?: ""
                            )
                            setConnectedStatus(DeviceConnectionStatus.DEVICE_CONNECTED)
                        }
                        CloudConsentSuccessState.NO_DEVICE -> setConnectedStatus(DeviceConnectionStatus.DEVICE_NOT_CONNECTED)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The check runs during view creation rather than in onCreate, so every newly created view
        // starts a fresh check.
        viewModel.checkUserForDevices(cloudRedirectArgs.device)
        setContent {
            GenesisTheme {
                Surface(
                    modifier = Modifier
                        .clip(GenesisTheme.shapes.extraLarge.squareBottom())
                        .fillMaxWidth(),
                    shape = GenesisTheme.shapes.extraLarge.squareBottom(),
                ) {
                    // collectAsState recomposes the sheet on every state change. It runs apart
                    // from the onCreate collector, which handles the side effects.
                    when (viewModel.connectionStateFlow.collectAsState().value) {
                        CloudConsentSuccessState.LOADING -> CloudConsentLoading()
                        is CloudConsentSuccessState.DEVICE_FOUND -> {
                            // type reads the current value of deviceStateFlow without collecting
                            // it, so a later change to that flow alone does not recompose this
                            // content.
                            CloudConsentSuccessContent(
                                onClose = { onNavigateBack(true) },
                                type = viewModel.deviceStateFlow.value
                            )
                        }
                        CloudConsentSuccessState.NO_DEVICE -> CloudConsentSuccessError(
                            onClose = { onNavigateBack(false) }) {
                            // Retry hands the view model a callback that starts the cloud connect
                            // flow for the resolved device. requireActivity throws if the fragment
                            // is detached when the callback runs.
                            viewModel.retryConnectDevice(cloudRedirectArgs.device) { device ->
                                CloudDeviceUtil.connectCloudDevice(
                                    requireActivity(),
                                    device
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives true from the success content and false from the error content.
     */
    private fun onNavigateBack(successDialogDismissed: Boolean) {
        dismiss()
        // Tell the previous screen whether the success dialog was dismissed
        findNavControllerSafely()?.previousBackStackEntry?.savedStateHandle?.set(
            "successDialogDismissed",
            successDialogDismissed
        )
    }

    private fun setConnectedStatus(status: DeviceConnectionStatus) {
        // If the argument string does not resolve to a device, no status is stored. The completion
        // callback does nothing.
        viewModel.getDeviceFromString(cloudRedirectArgs.device)?.let { device ->
            DevicesInterfaceUtil.setDeviceConnectionStatus(status, device) {}
        }
    }

}
