/*
 * Defines a closed set of actions for the apps-and-devices home screen: some actions carry state
 * to store (device list, loading, error, consent, expected cloud device, connection error model),
 * others report user events or results. Because the class is sealed, a `when` over it can be
 * exhaustive without an else branch.
 */
package life.league.devices.devicessettings.state

import life.league.devices.utils.DeviceConnectionResult
import life.league.devicescore.model.Device
import life.league.devicescore.model.PeripheralDetails

sealed class AppsAndDevicesHomeActions {
    data class SetDeviceList(val deviceListState: DevicesListState) : AppsAndDevicesHomeActions()

    data object SetIsLoading : AppsAndDevicesHomeActions()

    data object SetHasError : AppsAndDevicesHomeActions()

    data object LoadAppsAndDevices : AppsAndDevicesHomeActions()

    data object ClearDeviceConnectionError : AppsAndDevicesHomeActions()

    data class SetDeviceConnectionErrorUiModel(val uiModel: DeviceErrorConnectionUiModel) : AppsAndDevicesHomeActions()

    data class SetDevicesConsent(val device: Device?) : AppsAndDevicesHomeActions()

    data class SetExpectedCloudDevice(val device: Device?) : AppsAndDevicesHomeActions()

    data object NavigateBack : AppsAndDevicesHomeActions()

    /**
     * Data class equality also compares the connectDevice lambda by reference, so two clicks on
     * the same device with different lambdas are not equal.
     */
    data class OnDeviceClick(
        val device: Device,
        val fragmentNavId: Int,
        val connectDevice: (device: Device) -> Unit,
    ) : AppsAndDevicesHomeActions()

    data class OnClinicalDevicesClick(val device: PeripheralDetails) : AppsAndDevicesHomeActions()

    data object OnAddNewDevicesClick : AppsAndDevicesHomeActions()

    data class OnTermsClick(val url: String) : AppsAndDevicesHomeActions()

    data object OnConsentInfoLinkClick : AppsAndDevicesHomeActions()

    /**
     * Pairs the failing device with its DeviceConnectionResult.Failure.
     */
    data class OnDeviceConnectionError(
        val device: Device,
        val failure: DeviceConnectionResult.Failure
    ) : AppsAndDevicesHomeActions()

    /**
     * The URL may be null, so whoever handles this action must cope with a missing link.
     */
    data class OnFaqClick(val faqUrl: String?) : AppsAndDevicesHomeActions()

    data class OnGoogleFitDeprecationNoticeClick(val url: String?) : AppsAndDevicesHomeActions()
}
