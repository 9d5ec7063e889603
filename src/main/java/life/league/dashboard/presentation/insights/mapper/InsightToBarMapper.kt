/*
 * Builds bar-chart models for an insight interval, with one bar per day ending at endDate.
 * getEmptyBarModelList creates zero-valued placeholder bars. toBarModelList reverses that list
 * into oldest-first order and fills each bar whose day matches an insight's lastSyncedAt with a
 * rounded value, a unit and a spoken description. Labels show the weekday for weekly intervals and
 * the month and day otherwise. getContentDescriptionWithDatatype picks a voice-over string by data
 * type.
 */
package life.league.dashboard.presentation.insights.mapper

import java.util.Date
import java.util.Locale
import life.league.core.util.DateUtils
import life.league.core.util.StringProvider
import life.league.dashboard.R
import life.league.dashboard.domain.model.Insight
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.dashboard.presentation.insights.utils.addToDayOfYear
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.model.Bar

/**
 * Interval.WEEKLY gives a short weekday name. Every other interval gives a month-and-day label.
 */
fun getBarLabel(date: Date?, interval: Interval): String {
    return if (interval == Interval.WEEKLY) {
        DateUtils.shortWeekDay(Locale.getDefault(), date)
    } else {
        DateUtils.formatDateMonthDay(Locale.getDefault(), date)
    }
}

fun getContentDescriptionWithDatatype(
    value: String,
    devicesDataType: DevicesDataType,
    date: Date,
    stringProvider: StringProvider
): String? {
    // Types without a voice-over string, such as sleep or weight, map to null, so the function
    // returns null for them.
    val stringRes = when (devicesDataType) {
        DevicesDataType.STEPS_TYPE -> R.string.dashboard_steps_chart_accessiblity_voice_over
        DevicesDataType.ACTIVE_DURATION_TYPE -> R.string.dashboard_active_duration_chart_accessiblity_voice_over
        DevicesDataType.MINDFUL_DURATION_TYPE -> R.string.dashboard_mindful_duration_chart_accessiblity_voice_over
        DevicesDataType.FLOORS_CLIMBED_TYPE -> R.string.dashboard_floors_climbed_chart_accessiblity_voice_over
        DevicesDataType.ENERGY_BURNED_TYPE -> R.string.dashboard_energy_burned_chart_accessiblity_voice_over
        DevicesDataType.DISTANCE_TYPE -> R.string.dashboard_distance_chart_accessiblity_voice_over
        else -> null
    }
    // The string is formatted with the value first, then the weekday name, then the date with its
    // full month.
    return stringRes?.let {
        stringProvider.getString(
            it,
            value,
            DateUtils.weekDay(Locale.getDefault(), date),
            DateUtils.formatDatePolicyFullMonth(Locale.getDefault(), date, true)
        )
    }
}

fun getEmptyBarModelList(
    interval: Interval,
    endDate: Date,
    stringProvider: StringProvider
): List<Bar> {
    return mutableListOf<Bar>().apply {
        val range = interval.intervalValue
        // isToday is true only when endDate falls on the current day. Only then does the endDate
        // bar get the "today" text instead of a formatted date.
        val isToday = DateUtils.dayDiff(Date(), endDate) == 0
        for (int in range - 1 downTo 0) {
            // For range 7, int runs from 6 down to 0, so the offset runs 0, -1, …, -6. The list
            // starts at endDate and walks back six days, and the int == range - 1 check hits the
            // endDate bar.
            val dayOfYearOffset = (0 - range) + 1 + int
            val dayOfYear = endDate.addToDayOfYear(dayOfYearOffset)
            add(
                Bar(
                    0f,
                    emptyList(),
                    getBarLabel(endDate.addToDayOfYear(dayOfYearOffset), interval),
                    if (isToday && int == range - 1) stringProvider.getString(R.string.dashboard_about_data_today) else null,
                    if (isToday && int == range - 1) stringProvider.getString(R.string.dashboard_about_data_today) else DateUtils.formatDatePolicy(
                        Locale.getDefault(),
                        dayOfYear,
                        true
                    ),
                    "",
                    dayOfYear
                )
            )
        }
    }
}

internal fun List<Insight>.toBarModelList(
    interval: Interval,
    endDate: Date,
    stringProvider: StringProvider,
    dataTypeUnit: String
): List<Bar> {
    // Reversing puts the oldest day first. For range 7, the first bar is endDate minus six days
    // and the last bar is endDate.
    val barList = getEmptyBarModelList(interval, endDate, stringProvider).reversed()

    barList.forEach { bm ->
        // Match each bar to the insight synced on the same day
        val item = this.firstOrNull {
            // A bar or insight without a date never matches. If several insights fall on the same
            // day, only the first one in the list is used.
            bm.lastSyncedDate != null &&
                    it.lastSyncedAt != null &&
                    DateUtils.daysBetweenDates(bm.lastSyncedDate!!, it.lastSyncedAt!!) == 0
        }
        // Bars with no matching insight keep their zero value, empty measurements and placeholder
        // text. Matched bars are changed in place.
        item?.run {
            bm.value = item.value
            // A null value is rounded as 0f, but its unit stays empty because the unit lookup only
            // runs for a non-null value.
            val value = DatapointUtil.getRoundedValue(
                item.value?.toFloat() ?: 0f,
                item.dataType
            )
            val unit =
                item.value?.let {
                    DatapointUtil.getDatatypePreferredUnit(
                        stringProvider,
                        dataTypeUnit,
                        it,
                        item.dataType
                    )
                } ?: ""
            bm.measurements = listOf(GenesisMeasurement(value = value, unit = unit))
            // The bar's day-only date is replaced by the insight's full lastSyncedAt timestamp.
            bm.lastSyncedDate = item.lastSyncedAt
            // This overwrites the placeholder text. A matched bar with a null value or timestamp,
            // or with a type that has no voice-over string, ends up with a null description.
            bm.contentDescription = item.lastSyncedAt?.let { lastSyncedAt ->
                item.value?.let {
                    val value = DatapointUtil.getRoundedValue(
                        value = it.toFloat(),
                        type = item.dataType
                    )
                    getContentDescriptionWithDatatype(value, item.dataType, lastSyncedAt, stringProvider)
                }
            }
        }
    }
    return barList
}
