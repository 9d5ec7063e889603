/*
 * Reducer for the report-metric screen: invoke() returns a lambda that maps the current state and
 * an action to a new ReportMetricState through copy. SetIsLoading and SetIsConfirming clear
 * hasError, and SetHasError clears both loading flags. Field edits go through setMetricValue,
 * which also works out whether Confirm is enabled. LoadConfig, Confirm, NavigateBack and Retry
 * return the state unchanged.
 */
package life.league.dashboard.presentation.report.state

import life.league.dashboard.domain.model.ValueField

internal object ReportMetricReducer {

    /**
     * Each call returns a new lambda. The when is used as an expression over a sealed interface,
     * so adding an action fails to compile until it is handled here.
     */
    operator fun invoke(): (ReportMetricState, ReportMetricActions) -> ReportMetricState = { state, action ->
        when (action) {
            is ReportMetricActions.SetConfig -> state.copy(
                metricInputConfig = action.metricReport,
                newValue = action.metricReport.healthMetricInputs,
                originalValue = action.metricReport.healthMetricInputs,
                isLoading = false
            )

            is ReportMetricActions.LoadConfig -> state

            is ReportMetricActions.Confirm -> state

            is ReportMetricActions.NavigateBack -> state

            is ReportMetricActions.SetInputId -> state.copy(
                inputId = action.inputId
            )

            is ReportMetricActions.SetIsLoading -> state.copy(
                isLoading = true,
                hasError = false
            )

            is ReportMetricActions.SetIsConfirming -> state.copy(
                isConfirmButtonLoading = true,
                hasError = false
            )

            is ReportMetricActions.SetHasError -> state.copy(
                isLoading = false,
                isConfirmButtonLoading = false,
                hasError = true
            )

            is ReportMetricActions.Retry -> state

            is ReportMetricActions.SetMetricValue ->
                state.setMetricValue(
                    field = action.valueField.copy(),
                    componentId = action.componentId
                )

            is ReportMetricActions.SetMetricValidationError -> state.setMetricValue(
                field = action.valueField,
                componentId = action.componentId
            )

            is ReportMetricActions.SetEffectiveDateTime -> state.copy(
                effectiveDateTime = action.dateTime
            )

            is ReportMetricActions.SetEffectiveDateTimeValidationError -> state.copy(
                effectiveDateTimeValidationError = action.errorMessage
            )
        }
    }

    // Replaces the value field with the same key name in the input matching the component id
    private fun ReportMetricState.setMetricValue(
        field: ValueField,
        componentId: String
    ): ReportMetricState {
        val updatedValue = newValue.toMutableList()
        // Walks every input. Only the input whose metricComponentId equals componentId gets a
        // field replaced; the others are rebuilt with the same fields.
        updatedValue.forEachIndexed { index, input ->
            val updatedFields = updatedValue[index].valueFields.toMutableList()
            // Reads the input's own fields while writing into updatedFields, so the indices line
            // up. If two fields share a key name, both are replaced.
            input.valueFields.forEachIndexed { fieldIndex, valueField ->
                if (valueField.fieldKeyName == field.fieldKeyName && componentId == input.metricComponentId) {
                    updatedFields[fieldIndex] = field
                }
            }
            // Writing back a copy leaves the previous newValue list and its inputs unmodified.
            updatedValue[index] = input.copy(valueFields = updatedFields)
        }
        // Confirm is enabled, recomputed against the loaded values, so editing a field back clears it.
        // Changing 1 to 2 sets it, and changing 2 back to 1 clears it.
        return copy(
            newValue = updatedValue.toList(),
            isConfirmButtonEnabled = updatedValue != originalValue
        )
    }
}
