/*
 * Gathers what the metric detail screen shows for one metric and derives its call-to-action texts
 * from the metric's data sources. Each derived property is recomputed from dataSources on every
 * read, so a copy with different sources yields different results.
 */
package life.league.dashboard.presentation.metrics.detail.model

import androidx.annotation.StringRes
import life.league.dashboard.R
import life.league.dashboard.domain.model.MetricDataSource
import life.league.dashboard.domain.model.MetricInputConfig

data class MetricUIData(
    val displayName: String,
    val hasMetricData: Boolean,
    val metricGraphInfo: MetricGraphInfo,
    val latestReading: MetricLatestReading?,
    val dataSources: List<MetricDataSource>,
    val addInputConfig: MetricInputConfig?,
    val emptyData: EmptyData? = null,
) {

    /**
     * Gives the primary button text only when self-reported data is a source, otherwise null.
     */
    @get:StringRes
    val addDataCtaText: Int?
        get() = if (dataSources.contains(MetricDataSource.SELF_REPORTED)) {
            R.string.dashboard_metric_details_empty_state_primary_button_text
        } else null

    /**
     * Works independently of the primary text, so sources [SELF_REPORTED, DEVICES] make both texts
     * non-null at once.
     */
    @get:StringRes
    val connectDeviceCtaText: Int?
        get() = if (dataSources.contains(MetricDataSource.DEVICES)) {
            R.string.dashboard_metric_details_empty_state_secondary_button_text
        } else null

    /**
     * With an empty source list this is false and both button texts are null.
     */
    val hasMlsSourceType: Boolean
        get() = dataSources.contains(MetricDataSource.MLS)
}
