/*
 * Turns a recorded metric into a row model for the all-data list and prefills the metric's edit
 * form with the recorded values. toAllRecordedDataItemUI builds the value text, the date and time
 * strings in the user's profile time zone, the edit flag and the risk label. It passes its edit
 * config to setValue, which fills each input's value fields by input type. Period fields are
 * filled by mapPeriod, which matches the field key against the two key constants.
 */
package life.league.dashboard.presentation.alldata.components.mapper

import util.MessageFormatter
import life.league.core.util.DateUtils
import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.domain.model.EffectiveTime
import life.league.dashboard.domain.model.InputType
import life.league.dashboard.domain.model.Metric
import life.league.dashboard.domain.model.MetricConfig
import life.league.dashboard.domain.model.MetricDataSource
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.RiskIndicator
import life.league.dashboard.domain.model.ValueField
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.dashboard.presentation.alldata.components.model.RiskLabelUIModel
import life.league.dashboard.presentation.metrics.detail.mapper.getDisplayUnit
import life.league.dashboard.presentation.metrics.detail.mapper.splitLabel
import life.league.genesis.core.component.status.params.GenesisStatus
import java.util.Locale
import java.util.TimeZone

fun Metric.toAllRecordedDataItemUI(
    configs: List<MetricConfig>,
    userProfileTimeZone: TimeZone,
    dashboardSettings: DashboardSettings,
): AllRecordedDataItemUIModel {
    // showOrder is true only when the configs hold at least two distinct order values, so an empty
    // or single-config list gives false.
    val showOrder = configs
        .distinctBy {
            it.order
        }.size > 1

    val showName = configs
        .distinctBy {
            it.name
        }.size > 1

    // The config name is appended only when the configs differ in both order and name. It is
    // lowercased with the default locale, so the same name can read differently on different
    // devices.
    val appendedMeasurementType =
        if (showOrder && showName) {
            """ (${this.config.name.lowercase(Locale.getDefault())})"""
        } else {
            ""
        }

    // A label with exactly four non-empty segments is reformatted. A null label, or one with any
    // other shape, falls back to the label or the value followed by the display unit. For example,
    // "120;80" has two segments and becomes "120;80 <unit>".
    val measurementValueItems = this.label?.splitLabelToFormattedValue() ?: run {
        val unit = this.config.getDisplayUnit(this.value)
        // This branch is also reached when the label is non-null but not four segments long, so
        // the raw label wins over the numeric value here.
        val labelOrValue = this.label ?: this.value
        "$labelOrValue $unit"
    }

    // The time of day is shown only when the settings ask for a full timestamp. Otherwise
    // formattedTime is null.
    val formattedRecordedAtTime = if (dashboardSettings.showFullTimeStamp) {
        // The time uses the same locale and time zone as formattedDate below, so the date and time
        // of a record agree.
        DateUtils.formatTimeHourMinute(
            locale = Locale.getDefault(),
            date = this.timestamp,
            timeZone = userProfileTimeZone
        )
    } else {
        null
    }

    return AllRecordedDataItemUIModel(
        value = MessageFormatter.formatString2(
            measurementValueItems,
            appendedMeasurementType
        ),
        source = this.source,
        formattedDate = DateUtils.formatDatePolicy(
            locale = Locale.getDefault(),
            date = this.timestamp,
            timeZone = userProfileTimeZone
        ),
        formattedTime = formattedRecordedAtTime,
        date = this.timestamp,
        isEditable = this.config.sources.contains(MetricDataSource.SELF_REPORTED),
        editInputConfig = if (editDataInputConfig != null) {
            // The edit config is built only when the metric has one. It is prefilled with this
            // record's value, label and effective time.
            this.editDataInputConfig!!.setValue(
                value = this.value,
                label = this.label,
                effectiveTime = effectiveTime
            )
        } else {
            null
        },
        inputId = id,
        effectiveTime = this.effectiveTime,
        description = this.description,
        referenceRange = this.config.referenceRange,
        riskLabel = riskIndicator?.toRiskLabelUIModel(),
    )
}

/**
 * Returns a copy in which every health metric input has its value fields rewritten for its input
 * type. Inputs of any other type keep their fields unchanged.
 */
fun MetricInputConfig.setValue(
    value: Float?,
    label: String?,
    effectiveTime: EffectiveTime?
): MetricInputConfig {
    return this.copy(
        healthMetricInputs =
            this.healthMetricInputs.map { healthMetricInput ->
                healthMetricInput.copy(
                    valueFields = when (healthMetricInput.inputType) {
                        // Every quantity field gets the same value, including null.
                        InputType.QUANTITY -> {
                            healthMetricInput.valueFields
                                .map { valueField ->
                                    valueField.copy(
                                        value = value
                                    )
                                }
                        }

                        // Each field takes the label segment at its own index. A missing or
                        // non-numeric segment falls back to value. For example, segments "5" and
                        // "11" fill two fields with 5.0 and 11.0.
                        InputType.LENGTH_IMPERIAL, InputType.TIME_QUANTITY -> {
                            val segmentValue =
                                label?.splitLabel() ?: emptyList()
                            healthMetricInput.valueFields
                                .mapIndexed { index, valueField ->
                                    val val1 = segmentValue
                                        .getOrNull(
                                            index
                                        )
                                    valueField.copy(
                                        value =
                                            val1?.value?.toFloatOrNull() ?: value
                                    )
                                }
                        }

                        // Period fields ignore value and label and are filled from the effective
                        // time.
                        InputType.PERIOD -> {
                            healthMetricInput.valueFields
                                .map {
                                    it.mapPeriod(
                                        effectiveTime = effectiveTime
                                    )
                                }
                        }

                        else -> {
                            healthMetricInput.valueFields
                        }
                    }
                )
            }
    )
}

/**
 * A field keyed "start" gets the effective start, and a field keyed "end" gets the end. Any other
 * key gets null, and so does every field when effectiveTime is null.
 */
private fun ValueField.mapPeriod(effectiveTime: EffectiveTime?): ValueField {
    val date = when (this.fieldKeyName) {
        START_EFFECTIVE_TIME ->
            effectiveTime?.start

        END_EFFECTIVE_TIME ->
            effectiveTime?.end

        else -> null
    }
    return copy(
        value = date
    )
}

/**
 * Splits a label on ";" and "|". If the label has exactly four non-empty segments, it returns
 * the label with each "|", "," or ";" replaced by a space. Otherwise, it returns null.
 *
 * @receiver The label to split.
 * @return The formatted label if four non-empty segments are found, otherwise null.
 */
fun String.splitLabelToFormattedValue(): String? {
    // Split label by semicolon or "|".
    val segments = this.split(";", "|")
    // Empty segments are skipped and commas do not split. For example, "1,2;3;;4|5" counts four
    // segments and returns "1 2 3  4 5".
    return if (segments.count { it.isNotEmpty() } == 4) {
        this.replace("[|,;]".toRegex(), " ") // Replace each delimiter with a space.
    } else {
        null // Return null if the label does not consist of four non-empty segments.
    }
}

/**
 * A missing style falls back to Neutral.
 */
fun RiskIndicator.toRiskLabelUIModel(): RiskLabelUIModel {
    return RiskLabelUIModel(
        label = label.toString(),
        style = style?.toGenesisStatus() ?: GenesisStatus.Neutral,
    )
}

private fun RiskIndicator.Style.toGenesisStatus(): GenesisStatus =
    when (this) {
        RiskIndicator.Style.SUCCESS -> GenesisStatus.Success
        RiskIndicator.Style.WARNING -> GenesisStatus.Warning
        RiskIndicator.Style.ERROR -> GenesisStatus.Error
    }

/**
 * These keys are compared with fieldKeyName in mapPeriod.
 */
private const val START_EFFECTIVE_TIME = "start"
private const val END_EFFECTIVE_TIME = "end"
