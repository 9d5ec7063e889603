/*
 * Defines an immutable, parcelable snapshot of the metric-reporting screen. It holds the input
 * configuration, the new and original input lists, an optional effective date with its validation
 * message, and the loading, confirm-button and error flags. As a data class, it changes by copying
 * with new values.
 */
package life.league.dashboard.presentation.report.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.dashboard.domain.model.HealthMetricInput
import life.league.dashboard.domain.model.InputType
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.MetricInputInfoBanner
import java.util.Date

@Parcelize
data class ReportMetricState(
    val inputId: String?,
    val metricInputConfig: MetricInputConfig,
    val newValue: List<HealthMetricInput>,
    val originalValue: List<HealthMetricInput>,
    val effectiveDateTime: Date?,
    val effectiveDateTimeValidationError: String?,
    val isLoading: Boolean,
    val isConfirmButtonEnabled: Boolean,
    val isConfirmButtonLoading: Boolean,
    val hasError: Boolean,
) : Parcelable {
    companion object {
        /**
         * In this starting state loading is true, the confirm button is disabled and idle, and
         * both value lists are empty. The date is null, and the config holds placeholder text and
         * one QUANTITY input with no value fields.
         */
        val INITIAL = ReportMetricState(
            inputId = null,
            metricInputConfig = MetricInputConfig(
                heading = "",
                badge = "",
                description = "",
                healthMetricInputs = listOf(
                    HealthMetricInput(
                        inputType = InputType.QUANTITY,
                        metricComponentId = "some id",
                        valueFields = listOf()
                    )
                ),
                informationBanner = MetricInputInfoBanner(
                    heading = "Did you know?",
                    iconUrl = "/image",
                    body = "<long block of text>"
                ),
                showEffectiveDateTimePicker = false,
            ),
            newValue = listOf(),
            originalValue = listOf(),
            effectiveDateTime = null,
            effectiveDateTimeValidationError = null,
            isLoading = true,
            isConfirmButtonEnabled = false,
            isConfirmButtonLoading = false,
            hasError = false,
        )
    }
}
