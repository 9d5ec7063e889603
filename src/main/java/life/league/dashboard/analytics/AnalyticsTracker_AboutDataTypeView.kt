/*
 * Sends analytics for the metric detail screen through AnalyticsTracker. The load, campaign,
 * view-all, add-data and tab events are typed DashboardEvents payloads passed to track, and any
 * fields they lack are set to empty strings. The connect-device and date navigation clicks go
 * through dashboardButtonClickEvent under the screen name "dashboard metrics screen".
 */
package life.league.dashboard.analytics

import life.league.analytics.DashboardEvents
import life.league.core.analytics.AnalyticsTracker

/**
 * A null metricType is sent as an empty string for both type and id. A null isEmpty is reported
 * as "false", so "unknown" and "not empty" look the same in the data.
 */
fun AnalyticsTracker.viewAboutDataTypeScreen(metricType: String?, isEmpty: Boolean? = null) {
    // For example, a null metricType with isEmpty true yields an empty type and id and an
    // isEmptyState of "true".
    track(
        DashboardEvents.screenLoadedMetricItemMetricType(
            metricId = metricType ?: "",
            metricType = metricType ?: "",
            isEmptyState = isEmpty?.toString() ?: "false"
        )
    )
}

/**
 * carouselIndex is sent as its decimal string, so index 2 goes out as "2". Campaign status and
 * type, metric id and contentful fields go out empty.
 */
fun AnalyticsTracker.suggestedHealthProgramClick(
    metricType: String,
    carouselName: String,
    carouselIndex: Int,
    healthCampaignName: String,
    healthCampaignId: String
) {
    track(
        DashboardEvents.buttonClickedMetricItemMetricTypeNavigateToCampaignsItem(
            healthCampaignId = healthCampaignId,
            healthCampaignName = healthCampaignName,
            contentfulSystem = "",
            carouselIndex = carouselIndex.toString(),
            carouselName = carouselName,
            metricId = "",
            metricType = metricType,
            healthCampaignStatus = "",
            healthCampaignType = ""
        )
    )
}

/**
 * contentName is fixed to "view all data", so only metricType changes from call to call.
 */
fun AnalyticsTracker.clicksViewAllDataFromMetricDetailsScreen(metricType: String) {
    track(
        DashboardEvents.buttonClickedMetricItemMetricTypeNavigateToAllRecordedData(
            contentId = "",
            contentName = "view all data",
            metricId = "",
            metricType = metricType,
            metricStatus = ""
        )
    )
}

/**
 * isEmptyState is sent as the string "true" or "false". metricId repeats metricType.
 */
fun AnalyticsTracker.addMetricDataClickedInEmptyMetricDetailScreen(
    metricType: String,
    isEmpty: Boolean = false
) {
    track(
        DashboardEvents.buttonClickedMetricItemMetricTypeAddData(
            contentId = "",
            contentfulSystem = "",
            metricId = metricType,
            metricType = metricType,
            isEmptyState = isEmpty.toString()
        )
    )
}

/**
 * Takes the generic branch of dashboardButtonClickEvent, and is_empty_state is sent as false
 * because no flag is passed.
 */
fun AnalyticsTracker.connectDeviceClickedInEmptyMetricDetailScreen(metricType: String) {
    dashboardButtonClickEvent("dashboard metrics screen",metricType,"connect a device")
}

/**
 * The tab title is sent as the detail.
 */
fun AnalyticsTracker.clicksOnTabOnMetricDetailScreen(metricType: String, tabTitle: String) {
    track(DashboardEvents.buttonClickedMetricItemMetricTypeNavigateToMetricTab(
        contentId = "",
        detail = tabTitle,
        contentfulSystem = "",
        metricId = "",
        metricType = metricType,
        metricStatus = ""
    ))
}

/**
 * Forward and backward navigation differ only in the detail string.
 */
fun AnalyticsTracker.clicksMetricsForwardDateNavigation(metricType: String) {
    dashboardButtonClickEvent("dashboard metrics screen",metricType,"forward date navigation")
}

fun AnalyticsTracker.clicksMetricsBackwardDateNavigation(metricType: String) {
    dashboardButtonClickEvent("dashboard metrics screen",metricType,"backward date navigation")
}
