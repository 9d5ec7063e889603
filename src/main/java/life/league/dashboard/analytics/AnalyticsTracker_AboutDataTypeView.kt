package life.league.dashboard.analytics

import life.league.analytics.DashboardEvents
import life.league.core.analytics.AnalyticsTracker

/**
 * A null metricType is sent as an empty string for both type and name. A null isEmpty is reported
 * as "false", so "unknown" and "not empty" look the same in the data.
 */
fun AnalyticsTracker.viewAboutDataTypeScreen(metricType: String?, isEmpty: Boolean? = null) {
    track(
        DashboardEvents.screenLoadedMetricItemMetricType(
            metricType = metricType ?: "",
            metricName = metricType ?: "",
            isEmptyState = isEmpty?.toString() ?: "false"
        )
    )
}

/**
 * The index is sent as a decimal string, for example 2 becomes "2". The campaign name and id fill
 * the clicked-item fields. The other fields are empty.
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
            clickedItemId = healthCampaignId,
            clickedItemName = healthCampaignName,
            itemType = "",
            itemIndex = carouselIndex.toString(),
            sectionId = carouselName,
            sectionType = "",
            metricType = metricType,
            metricName = "",
            contentType = ""
        )
    )
}

fun AnalyticsTracker.clicksViewAllDataFromMetricDetailsScreen(metricType: String) {
    track(
        DashboardEvents.buttonClickedMetricItemMetricTypeNavigateToAllRecordedData(
            clickedItemId = "",
            clickedItemName = "view all data",
            itemType = "",
            metricType = metricType,
            sectionId = ""
        )
    )
}

/**
 * isEmptyState is sent as the string "true" or "false". metricName repeats metricType.
 */
fun AnalyticsTracker.addMetricDataClickedInEmptyMetricDetailScreen(
    metricType: String,
    isEmpty: Boolean = false
) {
    track(
        DashboardEvents.buttonClickedMetricItemMetricTypeAddData(
            itemIndex = "",
            itemTitle = "",
            metricType = metricType,
            metricName = metricType,
            isEmptyState = isEmpty.toString()
        )
    )
}

/**
 * This always reports is_empty_state as false, because the default of dashboardButtonClickEvent is
 * used.
 */
fun AnalyticsTracker.connectDeviceClickedInEmptyMetricDetailScreen(metricType: String) {
    dashboardButtonClickEvent("dashboard metrics screen",metricType,"connect a device")
}

/**
 * The metric type goes into sectionId here, not into a metric type field. The tab title is the
 * clicked item name.
 */
fun AnalyticsTracker.clicksOnTabOnMetricDetailScreen(metricType: String, tabTitle: String) {
    track(DashboardEvents.buttonClickedMetricItemMetricTypeNavigateToMetricTab(
        clickedItemId = "",
        clickedItemName = tabTitle,
        itemType = "",
        modalDetail = "",
        sectionId = metricType,
        metricName = ""
    ))
}

/**
 * Forward and backward clicks differ only in the detail string.
 */
fun AnalyticsTracker.clicksMetricsForwardDateNavigation(metricType: String) {
    dashboardButtonClickEvent("dashboard metrics screen",metricType,"forward date navigation")
}

fun AnalyticsTracker.clicksMetricsBackwardDateNavigation(metricType: String) {
    dashboardButtonClickEvent("dashboard metrics screen",metricType,"backward date navigation")
}
