/*
 * Holds the unchanging state of the metric detail screen. Sections that load start as
 * Uninitialized State wrappers. Plain fields carry the tab selection, the graph-loading flag and
 * the latest reading. hasMlsData is worked out from viewMode each time it is read.
 */
package life.league.dashboard.presentation.metrics.detail.state

import java.util.Date
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.presentation.metrics.detail.model.MetricLatestReading

/**
 * The analytics side effect uses selectedTab as an index into tabDetailList, so selectedTab must
 * stay in range whenever a page change is tracked. By default it is 0 and the list is empty.
 */
data class MetricDetailViewState(
    val dataTypePrograms: State<DataTypePrograms?> = Uninitialized(),
    val healthLiteracyData: State<HealthLiteracy?> = Uninitialized(),
    val viewMode: State<MetricDetailsViewMode> = Uninitialized(),
    val latestReading: MetricLatestReading? = null,
    val selectedTab: Int = 0,
    val tabDetailList: List<TabDetail> = listOf(),
    val isLoadingGraphData: Boolean = false,
    val isSelfReportedEnabled: Boolean = false,
    val effectiveDate: Date? = null
) {
    // Only a loaded view mode can report MLS data
    val hasMlsData: Boolean
        get() = when (val mode = viewMode) {
            is Loaded -> mode.data?.let { hasMlsSourceType(it) } ?: false
            else -> false
        }

    /**
     * Legacy reads the flag straight from its UI data. Masonry2 may have null metricUIData, which
     * counts as no MLS source: Masonry2 with null metricUIData gives false.
     */
    private fun hasMlsSourceType(mode: MetricDetailsViewMode): Boolean = when (mode) {
        is MetricDetailsViewMode.Legacy -> mode.metricUIData.hasMlsSourceType
        is MetricDetailsViewMode.Masonry2 -> mode.masonry2Data.metricUIData?.hasMlsSourceType ?: false
    }
}
