/*
 * Converts domain insights into card UI models, using 0 for a missing value and an empty string
 * for a missing unit. It picks each data type's icon from the injected DashboardDrawables. The
 * list form maps one model per insight.
 */
package life.league.dashboard.presentation.insights.mapper

import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.Insight
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDeviceDataTypeDisplayName

/**
 * Keeps the input order and size, and an empty list gives an empty list.
 */
internal fun List<Insight>.toInsightListUI(drawables: DashboardDrawables): List<DataInsightUIModel> {
    return map { it.toInsightUI(drawables) }
}

internal fun Insight.toInsightUI(drawables: DashboardDrawables): DataInsightUIModel {
    return DataInsightUIModel(
        dataTypeStringRes = dataType.getDeviceDataTypeDisplayName(),
        devicesDataType = dataType,
        icon = dataType.getInsightIcon(drawables),
        value = value ?: 0f,
        unit = unit ?: "",
        trend = trend,
        lastSyncedAt = lastSyncedAt,
    )
}

/**
 * The when has no else branch, so it must list every DevicesDataType value. Several activity types
 * share drawables.activity, and NOT_SUPPORTED falls back to drawables.body.
 */
fun DevicesDataType.getInsightIcon(drawables: DashboardDrawables) = when (this) {
    DevicesDataType.STEPS_TYPE -> drawables.activity
    DevicesDataType.ACTIVE_DURATION_TYPE -> drawables.activity
    DevicesDataType.MINDFUL_DURATION_TYPE -> drawables.mindfulMinutes
    DevicesDataType.FLOORS_CLIMBED_TYPE -> drawables.activity
    DevicesDataType.SLEEP_DURATION_TYPE ->drawables.sleep
    DevicesDataType.ENERGY_BURNED_TYPE -> drawables.activity
    DevicesDataType.DISTANCE_TYPE -> drawables.activity
    DevicesDataType.WEIGHT_TYPE -> drawables.weight
    DevicesDataType.HEART_RATE_TYPE -> drawables.heartRate
    DevicesDataType.NUTRITION_TYPE -> drawables.distance
    DevicesDataType.BODY_HEIGHT_TYPE -> drawables.body
    DevicesDataType.BODY_WEIGHT_TYPE -> drawables.body
    DevicesDataType.WAIST_CIRCUMFERENCE_TYPE -> drawables.body
    DevicesDataType.NOT_SUPPORTED -> drawables.body
}
