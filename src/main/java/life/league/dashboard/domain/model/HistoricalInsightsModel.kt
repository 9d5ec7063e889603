/*
 * Bundles a metric's values with its configs, optional input config and empty state, and a
 * pagination method that holds either a start date or a next-page string.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

data class HistoricalInsightsModel(
    val metricDisplayName: String?,
    val values: List<Metric>,
    val configs: List<MetricConfig>,
    val addInputConfig: MetricInputConfig?,
    val paginationMethod: PaginationMethod,
    val showHealthLiteracyOnAllRecordedData: Boolean,
    val emptyComponent: EmptyComponent? = null,
) {
    /**
     * True if any config lists SELF_REPORTED among its sources, and false when configs is empty.
     */
    val isSelfReportingEnabled = configs.any { it.sources.any { it == MetricDataSource.SELF_REPORTED } }

    @Parcelize
    sealed interface PaginationMethod : Parcelable {
        @Parcelize
        data class FromDate(val from: Date?) : PaginationMethod

        @Parcelize
        data class NextPage(val nextPage: String?) : PaginationMethod
    }
}
