/*
 * Extension functions on AnalyticsTracker record screen views and button taps for the apps and
 * devices settings, primer, permission and confirmation screens. Two routes are used: some
 * functions call track with a prebuilt DevicesEvents event, and others call trackAnalyticsEvent
 * with an event name and a hand-built parameter map. Ten of the public functions only choose a
 * detail label and pass it to one of three private helpers at the end of the file. No state is
 * kept between calls.
 */
package life.league.devices.analytics

import life.league.analytics.DevicesEvents
import life.league.core.analytics.AnalyticsTracker
import java.util.Locale

fun AnalyticsTracker.viewAppsAndDevicesSettings() {
    track(
        event = DevicesEvents.screenLoadedSettings()
    )
}

fun AnalyticsTracker.viewUpdateAppsAndDevicesPermissionScreen(
    appOrDeviceName: String
) {
    track(
        DevicesEvents.screenLoadedDevicePermissionsSettings(
            "", appOrDeviceName, ""
        )
    )
}

fun AnalyticsTracker.viewAppsAndDevicesPrimerScreen(
    appOrDeviceName: String
) {
    // Map-based events lowercase the name with Locale.ROOT so the value does not depend on the
    // device language; in a Turkish locale, for example, "I" would become a dotless ı. The
    // DevicesEvents calls pass the name through exactly as given.
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = mapOf(
            "product_area" to "apps and devices",
            "screen_name" to "app or device permissions 3rd party portal",
            "app_or_device_name" to appOrDeviceName.lowercase(Locale.ROOT)
        )
    )
}

fun AnalyticsTracker.learnMoreAboutUpdateAppsAndDevicesSettings(
    appOrDeviceName: String
) {
    appsAndDevicesUpdateSettingsDetail(this, "learn more", appOrDeviceName)
}

/**
 * Despite its settings-style name, this function reports the cancel tap on the system confirmation
 * screen, the same screen used by confirmDisconnect and confirmReconnect.
 */
fun AnalyticsTracker.cancelUpdateAppsAndDevicesSettings(
    appOrDeviceName: String
) {
    confirmUpdatePermissionsAction(this, "cancel", appOrDeviceName)
}

fun AnalyticsTracker.cancelAppsAndDevicesPrimerScreen(
    appOrDeviceName: String
) {
    primerScreenDetail(this, "cancel", appOrDeviceName)
}

/**
 * Only records a "back" detail through the update-permissions event; it does not navigate.
 */
fun AnalyticsTracker.navigateBack(
    appOrDeviceName: String
) {
    appsAndDevicesUpdateSettingsDetail(this, "back", appOrDeviceName)
}

fun AnalyticsTracker.showMeHowFromAppsAndDevicesPrimerScreen(
    appOrDeviceName: String
) {
    primerScreenDetail(this, "show me how", appOrDeviceName)
}

fun AnalyticsTracker.connectFromAppsAndDevicesPrimerScreen(
    appOrDeviceName: String
) {
    primerScreenDetail(this, "connect", appOrDeviceName)
}

fun AnalyticsTracker.reconnectAppOrDevice(
    appOrDeviceName: String
) {
    appsAndDevicesUpdateSettingsDetail(this, "reconnect", appOrDeviceName)
}


fun AnalyticsTracker.disconnectAppOrDevice(
    appOrDeviceName: String
) {
    appsAndDevicesUpdateSettingsDetail(this, "disconnect", appOrDeviceName)
}

fun AnalyticsTracker.confirmDisconnectAppsAndDevices(
    appOrDeviceName: String
) {
    confirmUpdatePermissionsAction(this, "disconnect", appOrDeviceName)
}

fun AnalyticsTracker.confirmReconnectAppsAndDevices(
    appOrDeviceName: String
) {
    confirmUpdatePermissionsAction(this, "reconnect", appOrDeviceName)
}

/**
 * deviceStatus is passed through unchanged as the last argument.
 */
fun AnalyticsTracker.appOrDeviceConnectionSuccessful(
    appOrDeviceName: String,
    deviceStatus: String
) {
    track(
        DevicesEvents.screenLoadedAppOrDeviceConnectionSuccessful(
            "",
            appOrDeviceName,
            deviceStatus
        )
    )
}

fun AnalyticsTracker.viewConfirmationScreen(
    appOrDeviceName: String
) {
    trackAnalyticsEvent(
        eventName = "screen loaded",
        parameters = mapOf(
            "product_area" to "apps and devices",
            "screen_name" to "system confirmation screen",
            "app_or_device_name" to appOrDeviceName.lowercase(Locale.ROOT)
        )
    )
}

fun AnalyticsTracker.trackCloseAppsAndDevicesSettings() {
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "product_area" to "apps and devices",
            "screen_name" to "settings",
            "detail" to "close"
        )
    )
}

fun AnalyticsTracker.selectAppsAndDevicesGetHelp(
    isSyncError: Boolean?,
    isNoDataError: Boolean
) {
    // Because isSyncError is nullable, mapOf infers Any? values. The cast to Map<String, Any> is
    // unchecked and does not remove entries, so a null isSyncError remains in the map as a null
    // value.
    trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "product_area" to "apps and devices",
            "screen_name" to "settings",
            "detail" to "get help",
            "is_sync_error" to isSyncError,
            "is_no_data_error" to isNoDataError
        ) as Map<String, Any>
    )
}

/**
 * appStatus becomes the string "true" or "false" through toString. By contrast,
 * connectNewAppOrDevice expects its caller to supply the status text.
 */
fun AnalyticsTracker.selectExistingAppOrDevice(
    appOrDeviceName: String,
    appStatus: Boolean
) {
    track(
        DevicesEvents.buttonClickedSettingsSelectExistingAppOrDevice(
            appOrDeviceName,
            "",
            "",
            appStatus.toString()
        ),
    )
}

fun AnalyticsTracker.connectNewAppOrDevice(
    appOrDeviceName: String,
    appStatus: String
) {
    track(
        DevicesEvents.buttonClickedSettingsConnectNewAppOrDevice(
            appOrDeviceName,
            "",
            "",
            appStatus
        )
    )
}

/**
 * Shared by learn more, back, reconnect and disconnect. The detail goes in the last argument and
 * the name in the one before it, without lowercasing.
 */
private fun appsAndDevicesUpdateSettingsDetail(
    tracker: AnalyticsTracker,
    detail: String,
    appOrDeviceName: String
) {
    tracker.track(
        DevicesEvents.buttonClickedDevicePermissionsSettingsUpdatePermissions(
            "",
            "",
            "",
            appOrDeviceName,
            detail
        )
    )
}

/**
 * Shared by the primer screen's cancel, show me how and connect taps. Its screen_name matches
 * viewAppsAndDevicesPrimerScreen, so views and taps on that screen carry the same value.
 */
private fun primerScreenDetail(
    tracker: AnalyticsTracker,
    detail: String,
    appOrDeviceName: String
) {
    tracker.trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "product_area" to "apps and devices",
            "screen_name" to "app or device permissions 3rd party portal",
            "detail" to detail,
            "app_or_device_name" to appOrDeviceName.lowercase(Locale.ROOT)
        )
    )
}

/**
 * Shared by cancel, disconnect and reconnect on the confirmation screen. Its screen_name matches
 * viewConfirmationScreen.
 */
private fun confirmUpdatePermissionsAction(
    tracker: AnalyticsTracker,
    detail: String,
    appOrDeviceName: String
) {
    tracker.trackAnalyticsEvent(
        eventName = "button clicked",
        parameters = mapOf(
            "product_area" to "apps and devices",
            "screen_name" to "system confirmation screen",
            "detail" to detail,
            "app_or_device_name" to appOrDeviceName.lowercase(Locale.ROOT)
        )
    )
}
