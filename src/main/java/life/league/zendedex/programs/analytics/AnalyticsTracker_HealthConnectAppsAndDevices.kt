/*
 * Reports analytics for the screen that asks a user to connect an app or device from a health
 * campaign, and for its no-data variant. Each public function sends either a "screen loaded" or a
 * "button clicked" event through trackAnalyticsEvent. The button functions only choose a detail
 * label and forward it to one of two private helpers, which fix the product area and the screen
 * name. Events from the campaign screen always carry the campaign name and id, while events from
 * the no-data screen carry neither, so the two screens differ only by screen_name.
 */
package life.league.zendedex.programs.analytics

import life.league.core.analytics.AnalyticsTracker

/**
 * Screen-load event for the campaign connection screen; is_data_available is sent as a Boolean
 * value, so this map mixes String and Boolean values.
 */
fun AnalyticsTracker.viewAppsAndDevicesConnectionModel(healthProgramName: String,
                                                       campaignId: String,
                                                       isDataAvailable: Boolean) {
    trackAnalyticsEvent(eventName = "screen loaded", parameters = mapOf(
        "product_area" to "apps and devices",
        "screen_name" to "connect app or device from health campaign",
        "health_campaign_name" to healthProgramName,
        "health_campaign_id" to campaignId,
        "is_data_available" to isDataAvailable
    ))
}

fun AnalyticsTracker.viewAppsAndDevicesNoDataConnectionModel() {
    trackAnalyticsEvent(eventName = "screen loaded", parameters = mapOf(
        "product_area" to "apps and devices",
        "screen_name" to "connect app or device from health campaign no data"
    ))
}

fun AnalyticsTracker.trackConnectAppsAndDevices(healthProgramName: String,
                                                campaignId: String) {
    // The "track progress automatically" label marks the connect button on the campaign screen,
    // while the no-data screen's connect button sends "connect an app/device".
    trackAppsAndDevicesConnectionModelActions(
        "track progress automatically",
        healthProgramName,
        campaignId
    )
}

fun AnalyticsTracker.trackAlreadyConnectedAppsAndDevicesNoDataConnectionModel() {
    trackAppsAndDevicesNoDataConnectionModelActions(
        "i've already connected"
    )
}

fun AnalyticsTracker.trackConnectAppsAndDevicesNoDataConnectionModel() {
    trackAppsAndDevicesNoDataConnectionModelActions(
        "connect an app/device"
    )
}

fun AnalyticsTracker.trackCancelAppsAndDevicesNoDataConnectionModel() {
    trackAppsAndDevicesNoDataConnectionModelActions(
        "cancel"
    )
}

fun AnalyticsTracker.trackCancelConnectAppsAndDevices(healthProgramName: String,
                                                      campaignId: String) {
    // Shares the "cancel" label with trackCancelAppsAndDevicesNoDataConnectionModel; only the
    // screen name and the campaign fields tell the two cancel clicks apart.
    trackAppsAndDevicesConnectionModelActions(
        "cancel",
        healthProgramName,
        campaignId
    )
}

fun AnalyticsTracker.trackSkipConnectAppsAndDevices(healthProgramName: String,
                                                    campaignId: String) {
    trackAppsAndDevicesConnectionModelActions(
        "not now",
        healthProgramName,
        campaignId
    )
}

private fun AnalyticsTracker.trackAppsAndDevicesConnectionModelActions(detail: String,
                                                                       healthProgramName: String,
                                                                       campaignId: String) {
    trackAnalyticsEvent(eventName = "button clicked", parameters = mapOf(
        "product_area" to "apps and devices",
        "screen_name" to "connect app or device from health campaign",
        "detail" to detail,
        "health_campaign_name" to healthProgramName,
        "health_campaign_id" to campaignId
    ))
}

private fun AnalyticsTracker.trackAppsAndDevicesNoDataConnectionModelActions(detail: String) {
    trackAnalyticsEvent(eventName = "button clicked", parameters = mapOf(
        "product_area" to "apps and devices",
        "screen_name" to "connect app or device from health campaign no data",
        "detail" to detail
    ))
}
