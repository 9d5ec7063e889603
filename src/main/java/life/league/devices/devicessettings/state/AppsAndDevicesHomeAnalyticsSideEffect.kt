/*
 * Turns apps and devices home actions into analytics events, as a suspend function that takes the
 * dispatch callback, the current state and the action. Each handled action maps to at most one
 * tracker call, and some calls happen only when the device list is loaded or the device is
 * connected. It never calls dispatch and never changes state, and it ignores any action it does
 * not handle.
 */
package life.league.devices.devicessettings.state

import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Loaded
import life.league.devices.analytics.selectAppsAndDevicesGetHelp
import life.league.devices.analytics.selectExistingAppOrDevice
import life.league.devices.analytics.trackCloseAppsAndDevicesSettings
import life.league.devices.analytics.trackGenericConsentMoreInformationClicked
import life.league.devices.analytics.trackGenericConsentPrivacyPolicyClicked
import life.league.devices.analytics.trackGenericConsentTermsAndConditionsClicked
import life.league.devices.analytics.viewAppsAndDevicesSettings
import life.league.devices.configuration.Devices
import life.league.devices.utils.isConnected
import life.league.devices.utils.showDataSyncError

/**
 * Implements the side effect function type directly, so an instance can be invoked like a function
 * with the three arguments.
 */
internal class AppsAndDevicesHomeAnalyticsSideEffect(private val analyticsTracker: AnalyticsTracker) :
    suspend ((AppsAndDevicesHomeActions) -> Unit, AppsAndDevicesHomeState, AppsAndDevicesHomeActions) -> Unit {

    override suspend operator fun invoke(
        dispatch: (AppsAndDevicesHomeActions) -> Unit,
        state: AppsAndDevicesHomeState,
        actions: AppsAndDevicesHomeActions
    ) {
        when (actions) {
            AppsAndDevicesHomeActions.LoadAppsAndDevices -> {
                // track viewed home screen of Apps and Devices
                if (state.deviceListState is Loaded) {
                    // Only a loaded device list records the view, so loading or failed states are
                    // skipped.
                    analyticsTracker.viewAppsAndDevicesSettings()
                }
            }
            AppsAndDevicesHomeActions.NavigateBack -> {
                // track tapped close for Apps and Devices screen
                analyticsTracker.trackCloseAppsAndDevicesSettings()
            }
            is AppsAndDevicesHomeActions.OnFaqClick -> {
                // track get help option selected
                if (state.deviceListState is Loaded) {
                    // True when at least one connected device both has no data and qualifies for a
                    // sync error, so one such device out of three is enough, while an empty list
                    // gives false.
                    val hasBeenAnyDeviceError =
                        state.deviceListState.data.connectedDevices.any { it.noDataAvailable && it.showDataSyncError() }
                    analyticsTracker.selectAppsAndDevicesGetHelp(
                        hasBeenAnyDeviceError,
                        state.errorDataPoints.isNotEmpty()
                    )
                }
            }
            is AppsAndDevicesHomeActions.OnDeviceClick -> {
                // Track click on connected Device or App
                if (actions.device.isConnected(state.dataPoints)) {
                    // Only devices that are connected for the current data points are reported,
                    // and appStatus uses the same no-data and sync-error test as the help event.
                    analyticsTracker.selectExistingAppOrDevice(
                        appOrDeviceName = actions.device.type.name,
                        appStatus = actions.device.noDataAvailable && actions.device.showDataSyncError()
                    )
                }
            }
            AppsAndDevicesHomeActions.OnConsentInfoLinkClick -> {
                analyticsTracker.trackGenericConsentMoreInformationClicked()
            }
            is AppsAndDevicesHomeActions.OnTermsClick -> {
                //Track click on opening terms and conditions or privacy policy website
                if (actions.url == Devices.configuration.devicesCustomData.privacyPolicyUrl) {
                    // The privacy policy URL is checked first, so it wins if both configured links
                    // are equal, and a URL that matches neither records nothing.
                    analyticsTracker.trackGenericConsentPrivacyPolicyClicked()
                } else if (actions.url == Devices.configuration.devicesCustomData.termsAndConditionsUrl) {
                    analyticsTracker.trackGenericConsentTermsAndConditionsClicked()
                }
            }
            else -> Unit
        }
    }
}
