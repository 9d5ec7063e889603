/*
 * Holds the immutable, parcelable screen state for the recorded-data list of one metric: its
 * items, loading and pagination flags, error status, health literacy content, recommended programs
 * and empty-state data. Being a data class, a changed state is a new instance made with copy, and
 * Parcelable lets it go into a Bundle.
 */
package life.league.dashboard.presentation.alldata.components.state

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import life.league.dashboard.R
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.dashboard.presentation.metrics.detail.model.EmptyData

@Parcelize
data class AllRecordedDataState(
    val metricId: String,
    val items: List<AllRecordedDataItemUIModel>,
    val addInputConfig: MetricInputConfig?,
    val metricName: String,
    @StringRes val fallbackDisplayName: Int,
    val isLoading: Boolean,
    val isLoadingMoreData: Boolean,
    val showLoadMoreButton: Boolean,
    val hasError: Boolean,
    val paginationMethod: HistoricalInsightsModel.PaginationMethod?,
    val healthLiteracy: HealthLiteracy?,
    val healthLiteracyDisclaimer: HealthLiteracyDisclaimer?,
    val recommendedHealthPrograms: DataTypePrograms?,
    val isSelfReportedEnabled: Boolean,
    val isLoaded: Boolean,
    val emptyData: EmptyData?,
) : Parcelable {
    companion object {
        /**
         * Starting state with no metric, no items, every flag false and all optional content null.
         */
        val INITIAL = AllRecordedDataState(
            metricId = "",
            items = emptyList(),
            addInputConfig = null,
            metricName = "",
            fallbackDisplayName = R.string.devices_not_supported,
            isLoading = false,
            isLoadingMoreData = false,
            showLoadMoreButton = false,
            hasError = false,
            paginationMethod = null,
            healthLiteracy = null,
            recommendedHealthPrograms = null,
            isLoaded = false,
            healthLiteracyDisclaimer = null,
            isSelfReportedEnabled = false,
            emptyData = null,
        )
    }
}
