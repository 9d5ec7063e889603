/*
 * Converts health-metric and insight-list responses into domain models. Values, averages and
 * configs share helpers: ConfigResponse and AverageResponse both reach MetricConfig through
 * toMetricUnit and MetricDataSource.fromString, and value entries become Metric through
 * toHealthMetrics. A HealthMetricsResponse maps either to a HealthMetrics summary or to a page of
 * historical insights, both read only from its first data entry. The insight-list path builds
 * Metric objects directly, with empty config fields and date-based paging.
 */
package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.AverageResponse
import life.league.dashboard.data.model.ConfigResponse
import life.league.dashboard.data.model.HealthMetricsResponse
import life.league.dashboard.data.model.HealthMetricsValueResponse
import life.league.dashboard.data.model.InsightListResponse
import life.league.dashboard.data.model.UnitResponse
import life.league.dashboard.domain.model.Average
import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.Metric
import life.league.dashboard.domain.model.MetricConfig
import life.league.dashboard.domain.model.MetricDataSource
import life.league.dashboard.domain.model.MetricUnit
import life.league.dashboard.presentation.insights.utils.DataTypeSource
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.dashboard.presentation.insights.utils.addToDayOfYear

/**
 * Every field comes from data[0], so data must hold at least one entry or the indexing throws;
 * later entries are ignored. The bare null fills the next constructor parameter by position. Null
 * averages, todaysValues or values stay null rather than becoming empty lists.
 */
fun HealthMetricsResponse.toHealthMetrics(): HealthMetrics {
    return HealthMetrics(
        isAnyDataAvailable = meta.isAnyDataAvailable,
        chartType = data[0].chartType,
        screenReaderTitle = data[0].screenReaderTitle,
        screenReaderDescription = data[0].screenReaderDescription,
        metricDisplayName = data[0].metricDisplayName,
        axisLeftLabel = data[0].axisLeftLabel,
        addDataCta = data[0].addDataCta,
        null,
        configs = data[0].configs.toMetricConfigList(),
        averages = data[0].averages?.toAverageList(),
        todaysValues = data[0].todaysValues?.toHealthMetricsList(),
        values = data[0].values?.toHealthMetricsList()
    )
}

fun List<AverageResponse>.toAverageList(): List<Average> {
    return map { it.toAverage() }
}

/**
 * The single source string becomes a one-element sources list, the same rule toMetricConfig uses.
 */
fun AverageResponse.toAverage(): Average {
    return Average(
        value = value,
        config = MetricConfig(
            id = config.id,
            name = config.name,
            unit = config.unit.toMetricUnit(),
            order = config.order,
            sources = listOf(MetricDataSource.fromString(config.source))
        )
    )
}

fun List<HealthMetricsValueResponse>.toHealthMetricsList(): List<Metric> {
    return map { it.toHealthMetrics() }
}

/**
 * Unlike toHealthMetrics, missing values become an empty list. A null or empty next link gives a
 * NextPage whose nextPage is null.
 */
fun HealthMetricsResponse.toHistoricalInsightsModel(): HistoricalInsightsModel {
    return HistoricalInsightsModel(
        metricDisplayName = data[0].metricDisplayName,
        values = data[0].values?.toHealthMetricsList() ?: emptyList(),
        configs = data[0].configs.toMetricConfigList(),
        addInputConfig = null,
        paginationMethod = HistoricalInsightsModel.PaginationMethod.NextPage(
            nextPage = links.next?.ifEmpty { null }
        ),
        showHealthLiteracyOnAllRecordedData = data[0].showhealthLiteracyOnAllRecordedDataScreen
    )
}

/**
 * Paging continues from the last entry's lastSynced shifted by addToDayOfYear(-1). An empty data
 * list, or a last entry without lastSynced, gives a FromDate with from null.
 */
fun InsightListResponse.toHistoricalInsightsModel(mapSource: (String) -> String?): HistoricalInsightsModel {
    return HistoricalInsightsModel(
        metricDisplayName = null,
        values = data.map {
            // mapSource receives the DataTypeSource name parsed from the raw source, or an empty
            // string when fromString gives null. A missing id becomes an empty string, and a
            // missing value becomes 0f with a null label. The unit symbol is the only config data
            // kept.
            Metric(
                id = it.id ?: "",
                value = it.value ?: 0f,
                timestamp = it.lastSynced,
                source = mapSource(DataTypeSource.fromString(it.source)?.name ?: ""),
                label = it.value?.let { item -> DatapointUtil.getRoundedValue(item, it.dataType) },
                editDataCta = null,
                config = MetricConfig(
                    id = "",
                    name = "",
                    unit = MetricUnit(
                        symbol = it.unit,
                        name = "",
                        namePlural = ""
                    ),
                    order = null,
                    sources = emptyList()
                ),
                editDataInputConfig = null,
                effectiveTime = null
            )
        },
        configs = emptyList(),
        addInputConfig = null,
        paginationMethod = HistoricalInsightsModel.PaginationMethod.FromDate(
            from = data.lastOrNull()?.lastSynced?.addToDayOfYear(-1)
        ),
        showHealthLiteracyOnAllRecordedData = false
    )
}

/**
 * Copies the response fields and converts config; the edit input config and effective time are
 * always left null here.
 */
fun HealthMetricsValueResponse.toHealthMetrics(): Metric {
    return Metric(
        id = id,
        value = value,
        timestamp = timestamp,
        source = source,
        description = description,
        label = label,
        editDataCta = editDataCta,
        config = config.toMetricConfig(),
        editDataInputConfig = null,
        effectiveTime = null
    )
}

fun List<ConfigResponse>.toMetricConfigList(): List<MetricConfig> {
    return map { it.toMetricConfig() }
}

fun ConfigResponse.toMetricConfig(): MetricConfig {
    return MetricConfig(
        id = id,
        name = name,
        unit = unit.toMetricUnit(),
        order = order,
        sources = listOf(MetricDataSource.fromString(source))
    )
}

fun UnitResponse.toMetricUnit(): MetricUnit {
    return MetricUnit(
        symbol = symbol,
        name = name,
        namePlural = namePlural
    )
}
