/*
 * Lists every action the metric detail screen's state handling can receive: user events such as
 * clicks and page changes, and Loaded variants that deliver fetched data back as actions. Because
 * the interface is sealed, a when over it can be exhaustive, so a new variant must be handled
 * wherever such a when exists.
 */
package life.league.dashboard.presentation.metrics.detail.state

import java.util.Date
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.Program
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData

sealed interface MetricDetailViewAction {
    data class LoadMetricData(val metricId: String) : MetricDetailViewAction
    /**
     * effectiveDate is nullable, so a load can be requested without a date.
     */
    data class LoadInitialData(val metricId: String, val effectiveDate: Date?) : MetricDetailViewAction
    data class ProgramClicked(val metricId: String, val program: Program, val title: String, val index: Int) : MetricDetailViewAction
    /**
     * isEmptyState defaults to false when callers omit it.
     */
    data class AddDataClicked(val metricId: String, val addInputConfig: MetricInputConfig?, val isEmptyState: Boolean = false) : MetricDetailViewAction
    data class ViewAllDataClicked(val metricId: String) : MetricDetailViewAction
    data class TopNavigationMoreButtonClicked(val metricId: String, val metricName: String, val hasMlsData: Boolean) : MetricDetailViewAction
    data class NextClicked(val metricId: String) : MetricDetailViewAction
    data class PreviousClicked(val metricId: String) : MetricDetailViewAction
    data class PageChange(val newPage: Int, val metricId: String) : MetricDetailViewAction

    /**
     * Back navigation carries no payload, so one shared instance suffices.
     */
    data object TopNavigationBackButtonClicked : MetricDetailViewAction

    /**
     * Nullable payloads let a missing result still arrive as an action.
     */
    data class LoadedHealthLiteracyData(val healthLiteracy: HealthLiteracy?) : MetricDetailViewAction
    data class LoadedDataTypeProgramsData(val dataTypePrograms: DataTypePrograms?) :
        MetricDetailViewAction
    data class LoadedHealthMetricData(
        val metricId: String,
        val metricUIData: MetricUIData?,
        val isInitialCall: Boolean = false
    ) : MetricDetailViewAction
    /**
     * Unlike the other Loaded actions, this payload is non-null.
     */
    data class LoadedMasonry2Data(val masonry2Data: MetricDetailsMasonry2Data): MetricDetailViewAction

    data class HealthLiteracyCardClicked(val metricId: String) : MetricDetailViewAction
    data class ConnectDeviceClicked(val metricId: String) : MetricDetailViewAction
    data class HealthLiteracyModalLoaded(val metricId: String) : MetricDetailViewAction
    data class SetIsSelfReportedEnabled(val isEnabled: Boolean) : MetricDetailViewAction
}
