/*
 * Runs the side effects of a report-metric screen's state machine: each call gets a dispatch
 * callback, the current state and an action. LoadConfig collects the config flow and dispatches
 * loading, error or config actions. Confirm validates the entered values, dispatching one error
 * action per failed check, and stops if any check failed; otherwise it reports every component
 * separately and waits for all the results. When every report succeeds, the effective date is
 * written into the previous back stack entry and NavigateBack is dispatched. Retry dispatches
 * LoadConfig or Confirm again, depending on whether any values have been entered.
 */
package life.league.dashboard.presentation.report.state

import androidx.navigation.NavController
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import life.league.core.util.StringProvider
import life.league.dashboard.R
import life.league.dashboard.domain.model.FieldType
import life.league.dashboard.domain.model.HealthMetricInput
import life.league.dashboard.domain.model.InputType
import life.league.dashboard.domain.model.ValueField
import life.league.dashboard.domain.usecase.GetMetricForReportingUseCase
import life.league.dashboard.domain.usecase.ReportMetricUseCase
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * currentDate is read only when checking for a future effective date, so tests can pin the clock.
 * A null navController skips only the back stack write; NavigateBack is still dispatched.
 */
internal class ReportMetricSideEffects(
    private val metricId: String,
    private val getMetricForReporting: GetMetricForReportingUseCase,
    private val reportMetric: ReportMetricUseCase,
    private val stringProvider: StringProvider,
    private val currentDate: () -> Date = { Date().let { date -> date } },
    private val navController: NavController?,
) : suspend ((ReportMetricActions) -> Unit, ReportMetricState, ReportMetricActions) -> Unit {
    // Any action without a branch here has no side effect, so it returns Unit at once.
    override suspend fun invoke(
        dispatch: (ReportMetricActions) -> Unit,
        state: ReportMetricState,
        action: ReportMetricActions
    ): Unit = when (action) {
        is ReportMetricActions.LoadConfig -> {
            // The call suspends until the config flow completes. onStart dispatches SetIsLoading
            // before the first emission, and each later emission dispatches either SetHasError or
            // SetConfig with the loaded config.
            getMetricForReporting.invoke(metricId)
                .onStart { dispatch(ReportMetricActions.SetIsLoading) }
                .collect { result ->
                    when (result) {
                        is Failure -> dispatch(ReportMetricActions.SetHasError)
                        is Success -> dispatch(ReportMetricActions.SetConfig(result()))
                    }
                }
        }

        is ReportMetricActions.Confirm -> {
            // Values come from the state snapshot passed with Confirm, not from any state held in
            // this class.
            reportMetricValue(
                newValue = state.newValue,
                effectiveDateTime = state.effectiveDateTime,
                inputId = state.inputId,
                showEffectiveDateTimePicker = state.metricInputConfig.showEffectiveDateTimePicker,
                dispatch = dispatch
            )
        }

        is ReportMetricActions.Retry -> {
            // An empty value list means nothing was submitted, so the failure must have come from
            // loading and the config is reloaded. Otherwise Confirm runs again, which re-validates
            // and resubmits every component.
            if (state.newValue.isEmpty()) {
                dispatch(ReportMetricActions.LoadConfig)
            } else {
                dispatch(ReportMetricActions.Confirm)
            }
        }

        else -> Unit
    }

    private suspend fun reportMetricValue(
        newValue: List<HealthMetricInput>,
        effectiveDateTime: Date?,
        inputId: String?,
        showEffectiveDateTimePicker: Boolean,
        dispatch: (ReportMetricActions) -> Unit,
    ) {
        // A validation failure returns before SetIsConfirming is dispatched, so no request is
        // made.
        if (validateMetricValues(
                newValue,
                effectiveDateTime,
                showEffectiveDateTimePicker,
                dispatch
            )
        ) return

        // combine waits until every component's flow has emitted, then passes the latest result
        // from each; each further emission calls the lambda again. An empty list combines into a
        // flow that emits nothing, so only SetIsConfirming is dispatched.
        combine(
            newValue
                .map { metricComponent ->
                    val fieldsMap = mutableMapOf<String, Any>()
                    // "type" is written inside the field loop, so a component with no value fields
                    // is sent without it. Null values are left out, and a repeated fieldKeyName
                    // keeps its last value. For example, a PERIOD component with start and end
                    // gives the keys type, start and end.
                    metricComponent.valueFields.forEach { valueField ->
                        metricComponent.inputType?.let { fieldsMap["type"] = InputType.toString(it) }
                        valueField.value?.let { fieldsMap[valueField.fieldKeyName] = it }
                    }
                    // Every component shares the same inputId and effectiveDateTime and differs
                    // only in its metricComponentId and value map.
                    reportMetric(
                        inputId = inputId,
                        metricConfigId = metricId,
                        metricComponentId = metricComponent.metricComponentId,
                        effectiveDateTime = effectiveDateTime,
                        value = fieldsMap
                    )
                }
        ) { result ->
            when {
                // A single Failure among the components turns the whole confirm into an error.
                result.any { it is Failure } -> dispatch(ReportMetricActions.SetHasError)
                else -> {
                    // The previous screen can read the date under "effective_date". It is set
                    // before NavigateBack so it is in place when that screen resumes. If there is
                    // no previous entry, the write is skipped.
                    navController?.previousBackStackEntry?.savedStateHandle?.set(
                        "effective_date",
                        effectiveDateTime
                    )
                    dispatch(ReportMetricActions.NavigateBack)
                }
            }
        }
            .onStart { dispatch(ReportMetricActions.SetIsConfirming) }
            .collect()
    }

    // Returns true when any validation error was dispatched.
    private fun validateMetricValues(
        newValue: List<HealthMetricInput>,
        effectiveDateTime: Date?,
        showEffectiveDateTimePicker: Boolean,
        ui: (ReportMetricActions) -> Unit,
    ): Boolean {
        // The non-short-circuit `or` makes every validator run and dispatch its own error, even
        // after an earlier check has failed, so every invalid field is marked at once.
        var hasError = validateEffectiveDate(effectiveDateTime, showEffectiveDateTimePicker, ui)
        newValue.forEach { metricComponent ->
            val inputType = metricComponent.inputType

            metricComponent.valueFields.forEach { valueField ->
                hasError = hasError or when (valueField.fieldType ?: return@forEach) {
                    FieldType.QUANTITY -> validateQuantity(
                        valueField,
                        metricComponent.metricComponentId,
                        ui
                    )

                    FieldType.BOOLEAN -> validateBoolean(
                        valueField,
                        metricComponent.metricComponentId,
                        ui
                    )

                    FieldType.DATETIME -> validateDateTime(
                        valueField,
                        metricComponent.metricComponentId,
                        ui
                    )

                    FieldType.ENUM -> validateEnum(
                        valueField,
                        metricComponent.metricComponentId,
                        ui
                    )
                }
            }

            // The duration check runs after the field checks and adds to hasError.
            if (inputType == InputType.PERIOD) {
                hasError = hasError or validatePeriod(metricComponent, ui)
            }
        }
        return hasError
    }

    private fun validateQuantity(
        valueField: ValueField,
        metricComponentId: String,
        ui: (ReportMetricActions) -> Unit,
    ): Boolean {
        // Going through toString accepts both numbers and numeric strings. For example, "72.5"
        // gives 72.5f, while "abc" or a null value gives null and the "valid number" error.
        val value = valueField.value?.toString()?.toFloatOrNull()

        val invalidQuantityError = when {
            value == null -> {
                valueField.copy(
                    validationError = stringProvider.getString(R.string.dasboard_report_metric_validation_please_enter_a_valid_number)
                )
            }

            // A missing max means no upper limit. With max 300 and value 350, the error message is
            // formatted with 300.
            value > (valueField.max ?: Float.MAX_VALUE) -> {
                valueField.copy(
                    validationError = stringProvider.getString(
                        R.string.dasboard_report_metric_validation_please_enter_a_value_lower_than,
                        valueField.max ?: Float.MAX_VALUE
                    )
                )
            }

            // The checks run in order (unparseable, then above max, then below min), so each field
            // gets at most one quantity error. A missing min means no lower limit.
            value < (valueField.min ?: -Float.MAX_VALUE) -> {
                valueField.copy(
                    validationError = stringProvider.getString(
                        R.string.dasboard_report_metric_validation_please_enter_a_value_higher_than,
                        valueField.min ?: -Float.MAX_VALUE
                    )
                )
            }

            else -> null
        }

        return if (invalidQuantityError != null) {
            ui(
                ReportMetricActions.SetMetricValidationError(
                    componentId = metricComponentId,
                    valueField = invalidQuantityError
                )
            )
            true
        } else false
    }

    private fun validateBoolean(
        field: ValueField,
        metricComponentId: String,
        ui: (ReportMetricActions) -> Unit,
    ): Boolean {
        val invalidBooleanError = when {
            // Only a real Boolean passes, so a string such as "true" is rejected.
            field.value !is Boolean -> {
                field.copy(validationError = stringProvider.getString(R.string.dasboard_report_metric_validation_please_select_a_value))
            }

            else -> null
        }

        return if (invalidBooleanError != null) {
            ui(
                ReportMetricActions.SetMetricValidationError(
                    componentId = metricComponentId,
                    valueField = invalidBooleanError
                )
            )
            true
        } else false
    }

    private fun validateDateTime(
        field: ValueField,
        metricComponentId: String,
        ui: (ReportMetricActions) -> Unit,
    ): Boolean {
        val invalidDateTimeError = when {
            // Only a Date instance passes, so a timestamp given as a number or string is rejected.
            field.value !is Date -> {
                field.copy(validationError = stringProvider.getString(R.string.dasboard_report_metric_validation_please_select_a_value))
            }

            else -> null
        }

        return if (invalidDateTimeError != null) {
            ui(
                ReportMetricActions.SetMetricValidationError(
                    componentId = metricComponentId,
                    valueField = invalidDateTimeError
                )
            )
            true
        } else false
    }

    private fun validateEnum(
        field: ValueField,
        metricComponentId: String,
        ui: (ReportMetricActions) -> Unit,
    ): Boolean {
        val invalidEnumError = when {
            // An enum is checked only for presence; any non-null value passes.
            field.value == null -> {
                field.copy(validationError = stringProvider.getString(R.string.dasboard_report_metric_validation_please_select_a_value))
            }

            else -> null
        }

        return if (invalidEnumError != null) {
            ui(
                ReportMetricActions.SetMetricValidationError(
                    componentId = metricComponentId,
                    valueField = invalidEnumError
                )
            )
            true
        } else false
    }

    private fun validateEffectiveDate(
        effectiveDateTime: Date?,
        showEffectiveDateTimePicker: Boolean,
        ui: (ReportMetricActions) -> Unit,
    ): Boolean {
        // Without the picker, the effective date is not checked at all, even when it is null.
        if (!showEffectiveDateTimePicker) return false

        return when {
            effectiveDateTime == null -> {
                ui(
                    ReportMetricActions.SetEffectiveDateTimeValidationError(
                        stringProvider.getString(R.string.dasboard_report_metric_validation_please_select_a_value)
                    )
                )
                true
            }

            // after is strict, so a date equal to the current moment passes.
            effectiveDateTime.after(currentDate()) -> {
                ui(
                    ReportMetricActions.SetEffectiveDateTimeValidationError(
                        stringProvider.getString(R.string.dasboard_report_metric_validation_please_enter_a_present_or_past_date)
                    )
                )
                true
            }

            else -> false
        }
    }

    // A period must last at least one minute and at most one day.
    private fun validatePeriod(
        metricComponent: HealthMetricInput,
        ui: (ReportMetricActions) -> Unit,
    ): Boolean {
        // A missing start or end field, or one whose value is not a Date, yields null here. The
        // period check then passes, and the DATETIME field check reports the missing value.
        val start = metricComponent.valueFields
            .firstOrNull { it.fieldKeyName == "start" }
            ?.value as? Date
        val end = metricComponent.valueFields
            .firstOrNull { it.fieldKeyName == "end" }
            ?.value as? Date

        if (start == null || end == null) return false

        // The duration is negative when end is before start, and toMinutes truncates toward zero.
        // For example, end 30 seconds before start gives 0 minutes, which is caught by the
        // under-one-minute branch.
        val duration = Duration.between(start.toInstant(), end.toInstant())

        val durationError = when {
            duration.toMinutes() < 1 -> {
                // first cannot throw here, because start was found above. The error is attached to
                // the start field.
                metricComponent.valueFields
                    .first { it.fieldKeyName == "start" }
                    .copy(
                        validationError = stringProvider.getString(
                            R.string.devices_report_metric_validation_the_start_date_must_be_earlier_than_the_end_date
                        )
                    )
            }

            // With truncation, 24h 0m 59s gives 1440 minutes and passes, while 24h 1m gives 1441
            // and puts the error on the end field.
            duration.toMinutes() > DAY_MINUTES -> {
                metricComponent.valueFields
                    .first { it.fieldKeyName == "end" }
                    .copy(
                        validationError = stringProvider.getString(
                            R.string.devices_report_metric_validation_the_duration_cannot_exceed_24_hours
                        )
                    )
            }

            else -> return false
        }

        ui(
            ReportMetricActions.SetMetricValidationError(
                componentId = metricComponent.metricComponentId,
                valueField = durationError
            )
        )
        return true
    }

    companion object {
        /**
         * Evaluates to 1440 minutes.
         */
        private const val DAY_MINUTES = 24 * 60
    }
}
