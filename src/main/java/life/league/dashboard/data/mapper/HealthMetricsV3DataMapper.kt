/*
 * Turns V3 health-metric API responses into dashboard domain models through extension functions
 * that call one another. The two entry points, toHealthMetrics and toHistoricalInsightsModel, each
 * read the first entry of the response's data list. From there they call the config, input,
 * average and value mappers. toMetricConfig and toInputConfig are shared by several callers, so a
 * change to either reaches every model built here. No state is kept: each call builds new objects
 * from its receiver.
 */
package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.AverageResponseV3
import life.league.dashboard.data.model.ButtonActionResponse
import life.league.dashboard.data.model.ConfigResponseV3
import life.league.dashboard.data.model.EffectiveTimeResponse
import life.league.dashboard.data.model.EmptyComponentResponse
import life.league.dashboard.data.model.HealthMetricsResponseV3
import life.league.dashboard.data.model.HealthMetricsValueResponseV3
import life.league.dashboard.data.model.MetricInputConfigResponse
import life.league.dashboard.data.model.MetricInputInfoBannerResponse
import life.league.dashboard.data.model.MetricInputResponse
import life.league.dashboard.data.model.UnitResponseV3
import life.league.dashboard.data.model.ValueFieldResponse
import life.league.dashboard.domain.model.Average
import life.league.dashboard.domain.model.ButtonAction
import life.league.dashboard.domain.model.EffectiveTime
import life.league.dashboard.domain.model.EmptyComponent
import life.league.dashboard.domain.model.FieldType
import life.league.dashboard.domain.model.HealthMetricInput
import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.InputType
import life.league.dashboard.domain.model.Metric
import life.league.dashboard.domain.model.MetricConfig
import life.league.dashboard.domain.model.MetricDataSource
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.MetricInputInfoBanner
import life.league.dashboard.domain.model.MetricUnit
import life.league.dashboard.domain.model.RiskIndicator
import life.league.dashboard.domain.model.ValueField
import life.league.dashboard.domain.model.ValueOption
import life.league.dashboard.domain.model.ValueOptionList

/**
 * The single source type string is parsed by MetricDataSource.fromString and wrapped in a
 * one-element list. referenceRange is passed through unchanged.
 */
fun ConfigResponseV3.toMetricConfig(): MetricConfig =
    MetricConfig(
        id = id,
        name = name,
        unit = unit.toMetricUnit(),
        order = order,
        sources = listOf(MetricDataSource.fromString(sourceType)),
        referenceRange = referenceRange,
    )

/**
 * Copies the three unit fields one for one; toMetricConfig and toAverageV3 both use it.
 */
fun UnitResponseV3.toMetricUnit(): MetricUnit =
    MetricUnit(
        symbol = symbol,
        name = name,
        namePlural = namePlural
    )

/**
 * Nested inputs are mapped in list order by toMetricInput. A missing banner stays null rather than
 * becoming an empty banner.
 */
fun MetricInputConfigResponse.toInputConfig(): MetricInputConfig =
    MetricInputConfig(
        badge = badge,
        description = description,
        heading = heading,
        healthMetricInputs = this.healthMetricInputs.map
            { healthMetricInput ->
                healthMetricInput.toMetricInput()
            },
        informationBanner = informationBanner?.toMetricInputInfoBanner(),
        showEffectiveDateTimePicker = showEffectiveDateTimePicker
    )
/**
 * Copies the banner text and stores the response's icon value as iconUrl.
 */
fun MetricInputInfoBannerResponse.toMetricInputInfoBanner(): MetricInputInfoBanner
{
    return MetricInputInfoBanner(
        heading = heading,
        body = body,
        iconUrl = icon
    )

}

/**
 * The input type string goes through InputType.fromString, and each value field goes through
 * toValueField in its original order.
 */
fun MetricInputResponse.toMetricInput(): HealthMetricInput =
    HealthMetricInput(
        metricComponentId = metricComponentId,
        inputType = InputType.fromString(inputType),
        valueFields = valueFields.map { valueField ->
            valueField.toValueField()
        }
    )

/**
 * Maps a value field response to the domain ValueField; options are sorted by value, highest first.
 */
fun ValueFieldResponse.toValueField(): ValueField =
    ValueField(
        fieldType = FieldType.fromString(fieldType),
        placeholder = placeholderCopy,
        fieldKeyName = fieldKeyName,
        fieldLabel = fieldLabel ?: "",
        hint = hint,
        unit = unit,
        min = min,
        max = max,
        options = ValueOptionList(
            valueOptions = (options?.map { valueOption ->
                ValueOption(
                    label = valueOption.label,
                    value = valueOption.value
                )
            } ?: emptyList()).sortedByDescending { it.value }
        )
    )

/**
 * Maps the first data entry of the API response to the domain HealthMetrics model.
 */
fun HealthMetricsResponseV3.toHealthMetrics(): HealthMetrics {
    val meta = this.meta
    // Only the first entry is read and any later entries are ignored; an empty data list makes
    // this index throw IndexOutOfBoundsException.
    val data = this.data[0]
    // Availability comes from meta, not from the data entry, so it is set separately from whether
    // values is null.
    val isAnyDataAvailable = meta.isAnyDataAvailable

    // averages, todaysValues and values stay null when the response has none. The historical
    // model, by contrast, substitutes an empty list for values.
    return HealthMetrics(
        isAnyDataAvailable = isAnyDataAvailable,
        chartType = data.chartType,
        screenReaderDescription = data.screenReaderDescription,
        screenReaderTitle = data.screenReaderTitle,
        metricDisplayName = data.metricDisplayName,
        axisLeftLabel = data.axisLeftLabel,
        addDataCta = data.addDataCta,
        addDataInputConfig = data.addInputConfig?.toInputConfig(),
        configs = data.metricComponents.map { it.toMetricConfig() },
        averages = data.averages?.map { it.toAverageV3() },
        todaysValues = data.todaysValues?.map { it.toHealthMetricValue() },
        values = data.values?.map { it.toHealthMetricValue() },
    )
}

/**
 * The same first-entry rule as toHealthMetrics applies. A missing or empty next link both become
 * NextPage(null), so next = "" is treated like no next page. Only the first empty component is
 * used; a list that is present but empty makes first() throw NoSuchElementException.
 */
fun HealthMetricsResponseV3.toHistoricalInsightsModel(): HistoricalInsightsModel {
    // This local shadows the response's data property, so the fields read below come from the
    // first entry.
    val data = data[0]
    return HistoricalInsightsModel(
        metricDisplayName = data.metricDisplayName,
        values = data.values?.map { it.toHealthMetricValue() } ?: emptyList(),
        configs = data.metricComponents.map { it.toMetricConfig() },
        addInputConfig = data.addInputConfig?.toInputConfig(),
        paginationMethod = HistoricalInsightsModel.PaginationMethod.NextPage(
            links.next?.takeIf { it.isNotEmpty() }
        ),
        showHealthLiteracyOnAllRecordedData = data.showHealthLiteracyOnAllRecordedDataScreen,
        emptyComponent = data.emptyComponent?.first()?.toEmptyComponent()
    )
}

/**
 * Maps API empty component response to domain EmptyComponent model.
 */
private fun EmptyComponentResponse.toEmptyComponent(): EmptyComponent {
    // Each button is optional, and a null button response stays null.
    return EmptyComponent(
        heading = heading,
        description = description,
        imageAltText = imageAltText,
        imageUrl = imageUrl,
        primaryButton = primaryButton?.toButtonAction(),
        secondaryButton = secondaryButton?.toButtonAction()
    )
}

/**
 * Maps API button action response to domain ButtonAction model.
 */
private fun ButtonActionResponse.toButtonAction(): ButtonAction {
    return ButtonAction(
        label = label,
        deeplink = deeplink
    )
}

/**
 * The config is built inline rather than by toMetricConfig, so referenceRange is not passed and
 * MetricConfig's default for it applies.
 */
fun AverageResponseV3.toAverageV3(): Average =
    Average(
        value = value,
        config = MetricConfig(
            id = metricComponent.id,
            name = metricComponent.name,
            unit = metricComponent.unit.toMetricUnit(),
            order = metricComponent.order,
            sources = listOf(MetricDataSource.fromString(metricComponent.sourceType))
        )
    )

/**
 * effectiveTime is kept only when it is an EffectiveTimeResponse.Period; any other subtype gives
 * null. The period's type becomes its label string. For riskIndicator, the style string is
 * uppercased before Style.valueOf, so "abc" is looked up as "ABC"; a name with no matching
 * constant makes valueOf throw IllegalArgumentException.
 */
fun HealthMetricsValueResponseV3.toHealthMetricValue(): Metric =
    Metric(
        id = id,
        value = value,
        timestamp = timestamp,
        source = sourceDisplayName,
        description = description,
        label = label,
        editDataCta = editDataCta,
        config = metricComponent.toMetricConfig(),
        editDataInputConfig = editInputConfig?.toInputConfig(),
        effectiveTime = effectiveTime.takeIf { it is EffectiveTimeResponse.Period }
            ?.let { effectiveTime -> effectiveTime as EffectiveTimeResponse.Period }
            ?.let { period ->
                EffectiveTime(
                    type = period.type.label,
                    start = period.start,
                    end = period.end
                )
            },
        riskIndicator = riskIndicator?.let { risk ->
            RiskIndicator(
                style = RiskIndicator.Style.valueOf(risk.style.uppercase()),
                label = risk.label
            )
        }
    )
