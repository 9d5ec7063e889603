/*
 * Shows a consent primer screen for one device, built with Compose, before the app connects to
 * that device. onCreateView reads the device from the navigation arguments, logs a view event, and
 * fills DevicesConsentPrimerView with text and icons chosen from the device type. Extra data
 * points come from the arguments. Each of the three callbacks logs its own analytics event first.
 * Connecting grants consent through the view model and then pops this screen, the FAQ button opens
 * the devices FAQ, and back pops without granting consent.
 */
package life.league.devices.devicesconsentprimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringArrayResource
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.devices.R
import life.league.devices.analytics.cancelAppsAndDevicesPrimerScreen
import life.league.devices.analytics.connectFromAppsAndDevicesPrimerScreen
import life.league.devices.analytics.showMeHowFromAppsAndDevicesPrimerScreen
import life.league.devices.analytics.viewAppsAndDevicesPrimerScreen
import life.league.devices.configuration.Devices
import life.league.devices.configuration.devicesComponent
import life.league.devices.configuration.devicesComponentViewModel
import life.league.devices.utils.CloudDeviceUtil
import life.league.devices.utils.getDeviceDisplayNameStringRes
import life.league.devices.utils.getDevicePrimerAnnotations
import life.league.devices.utils.getDevicePrimerDescription
import life.league.devices.utils.getDevicePrimerIcon
import life.league.devices.utils.getDevicePrimerRequiredDataPoints
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.devicescontract.model.getDevicesDataTypeFromString
import life.league.devicescore.model.Device
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.theme.extension.setGenesisContent

internal class DevicesConsentPrimerFragment : Fragment() {

    private val devicesConsentPrimerFragmentArgs by navArgs<DevicesConsentPrimerFragmentArgs>()
    private val analyticsTracker by devicesComponent.analytics

    // Scoped to the parent navigation graph passed in the fragment arguments
    private val viewModel: DevicesConsentPrimerViewModel by lazy {
        // Resolved lazily because the navigation arguments that name the graph to scope to can
        // only be read once the fragment is attached.
        devicesComponentViewModel<DevicesConsentPrimerViewModel>(
            devicesConsentPrimerFragmentArgs.parentFragmentNavGraphId
        ).value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val device = devicesConsentPrimerFragmentArgs.device
        // Logged each time the view is created, so recreating the view logs the event again.
        analyticsTracker.viewAppsAndDevicesPrimerScreen(device.type.name)
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                DevicesConsentPrimerView(
                    icon = getDevicePrimerIcon(deviceType = device.type),
                    title = getFormattedTitle(device = device),
                    description = getDeviceDescription(device = device),
                    descriptionAnnotations = getDeviceDescriptionAnnotations(device = device),
                    deviceStrId = getDeviceDisplayNameStringRes(device.type),
                    showSecondaryCtaAction = Devices.configuration.devicesCustomData.faqUrl.isNotNullOrEmpty(),
                    requiredDataPoints = getDeviceRequiredDataPoints(device = device),
                    primaryCtaAction = { connectDevice(device = device) },
                    secondaryCtaAction = { openDevicesFaq(device = device) },
                    navigationOnClick = { onBackStack(device = device) },
                    additionalDataPoints = getDisplayDataStrings(type = device.type)
                )
            }
        }
    }

    private fun connectDevice(device: Device) {
        analyticsTracker.connectFromAppsAndDevicesPrimerScreen(device.type.name)
        // Consent is granted before popping. The view model is scoped to the parent graph, so it
        // outlives this fragment once it leaves the back stack.
        viewModel.grantConsent(device = device)
        // If no nav controller is found, nothing navigates, but consent has already been granted.
        findNavControllerSafely()?.popBackStack()
    }

    private fun openDevicesFaq(device: Device) {
        analyticsTracker.showMeHowFromAppsAndDevicesPrimerScreen(device.type.name)
        CloudDeviceUtil.openDevicesFAQ(requireActivity())
    }

    /**
     * The title resource is a format string that takes the device's display name. For example, a
     * title of "Connect %s" with the name "Watch" gives "Connect Watch".
     */
    private fun getFormattedTitle(device: Device): String =
        getString(R.string.wearable_primer_title).format(
            getString(getDeviceDisplayNameStringRes(device.type))
        )

    private fun onBackStack(device: Device) {
        analyticsTracker.cancelAppsAndDevicesPrimerScreen(device.type.name)
        findNavControllerSafely()?.popBackStack()
    }

    /**
     * Device types with no description resource get an empty string instead of null.
     */
    private fun getDeviceDescription(device: Device): String =
        getDevicePrimerDescription(device.type)?.let { getString(it) }.orEmpty()

    private fun getDeviceDescriptionAnnotations(device: Device): LinkedHashMap<String, String> =
        getDevicePrimerAnnotations(requireContext(), device.type)

    @Composable
    private fun getDeviceRequiredDataPoints(device: Device): List<String> =
        getDevicePrimerRequiredDataPoints(device.type)?.let { stringArrayResource(id = it).toList() }
            .orEmpty()

    /**
     * Garmin always gets an empty list, whatever data points were passed. For other types, a null
     * argument also gives an empty list.
     */
    private fun getDisplayDataStrings(type: DeviceType): List<String> {
        if (type == DeviceType.GARMIN) {
            return emptyList()
        }
        return devicesConsentPrimerFragmentArgs.dataPoints
            ?.mapNotNull {
                getDevicesDataTypeFromString(it)
                    ?.let { dataType -> dataType.getDeviceDataTypeDisplayName(type) }
            }
            ?.map { getString(it) }
            ?: emptyList()
    }
}
