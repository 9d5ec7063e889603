/*
 * Actions for the report-metric screen: ReportMetricReducer turns each one into a new
 * ReportMetricState, and ReportMetricAnalyticsSideEffects records analytics events for SetConfig
 * and Confirm.
 */
package life.league.dashboard.presentation.report.state

import java.util.Date
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.ValueField

sealed interface ReportMetricActions {
    data object LoadConfig : ReportMetricActions
    data class SetInputId(val inputId: String) : ReportMetricActions
    data object SetIsLoading : ReportMetricActions
    /**
     * Seeds both the edited and the original inputs from healthMetricInputs, and ends loading.
     */
    data class SetConfig(val metricReport: MetricInputConfig) : ReportMetricActions
    data object SetIsConfirming : ReportMetricActions
    data object SetHasError : ReportMetricActions
    data object Confirm : ReportMetricActions
    data object NavigateBack : ReportMetricActions
    data object Retry : ReportMetricActions
    data class SetMetricValue(val valueField: ValueField, val componentId: String) : ReportMetricActions
    /**
     * The reducer handles this exactly like SetMetricValue: the given field replaces the field
     * with the same fieldKeyName in the matching component.
     */
    data class SetMetricValidationError(val valueField: ValueField, val componentId: String) : ReportMetricActions
    data class SetEffectiveDateTime(val dateTime: Date?) : ReportMetricActions
    data class SetEffectiveDateTimeValidationError(val errorMessage: String) : ReportMetricActions
}
