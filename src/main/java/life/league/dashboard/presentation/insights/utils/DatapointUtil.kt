/*
 * Formats device datapoints for the dashboard insights: it rounds values by data type, turns
 * change deltas into signed percentages, sorts timestamps into recency intervals tied to string
 * resources, and picks singular or plural unit labels. getDatapointIntervalFromTimestamp feeds
 * both getDataIntervalDisplayName and formatTimeBasedOnDataPointInterval, so its day boundaries
 * decide both the label and the time format.
 */
package life.league.dashboard.presentation.insights.utils

import androidx.annotation.StringRes
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import life.league.core.extension.formatWithComma
import life.league.core.util.DateUtils
import life.league.core.util.StringProvider
import life.league.dashboard.R
import life.league.dashboard.presentation.insights.utils.DatapointInterval.NO_DATA_AVAILABLE
import life.league.dashboard.presentation.insights.utils.DatapointInterval.OLDER
import life.league.dashboard.presentation.insights.utils.DatapointInterval.PAST_30_DAYS
import life.league.dashboard.presentation.insights.utils.DatapointInterval.PAST_7_DAYS
import life.league.dashboard.presentation.insights.utils.DatapointInterval.TODAY
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.DevicesDataType.ACTIVE_DURATION_TYPE
import life.league.devicescontract.model.DevicesDataType.DISTANCE_TYPE
import life.league.devicescontract.model.DevicesDataType.ENERGY_BURNED_TYPE
import life.league.devicescontract.model.DevicesDataType.FLOORS_CLIMBED_TYPE
import life.league.devicescontract.model.DevicesDataType.MINDFUL_DURATION_TYPE
import life.league.devicescontract.model.DevicesDataType.STEPS_TYPE
import life.league.devicescontract.model.getDeviceDataTypeDisplayName

object DatapointUtil {
    /**
     * This is a MutableList, so callers can change it at runtime; MINDFUL_DURATION_TYPE is not in
     * it even though the rounding code handles it.
     */
    val dashboardSupportedDataType = mutableListOf(
        STEPS_TYPE,
        DISTANCE_TYPE,
        ACTIVE_DURATION_TYPE,
        ENERGY_BURNED_TYPE,
        FLOORS_CLIMBED_TYPE,
    )

    /**
     * Picks the singular resource only when value is exactly 1.0f; anything else, such as 1.0001f
     * or 0f, returns the plural string unchanged.
     */
    private fun getUnitRes(value: Float, stringProvider: StringProvider, @StringRes singular: Int, plural: String): String {
        return if (value == 1.0f) stringProvider.getString(singular) else plural
    }

    internal fun getRoundedValue(value: Float, type: DevicesDataType?): String {
        return when (type) {
            // Count-like types round ties upward to an integer before formatWithComma, so 1234.5f
            // becomes 1235.
            STEPS_TYPE,
            ACTIVE_DURATION_TYPE,
            FLOORS_CLIMBED_TYPE,
            MINDFUL_DURATION_TYPE,
            ENERGY_BURNED_TYPE -> value.roundToInt().formatWithComma()
            // Distance keeps one decimal with locale grouping, so 1234.56f gives "1,234.6" in an
            // English locale; a null or unlisted type falls back to Float.toString.
            DISTANCE_TYPE -> String.format(Locale.getDefault(), "%,.1f", value)
            else -> value.toString()
        }
    }

    /**
     * Follows the same rule as getRoundedValue: only distance keeps a decimal.
     */
    internal fun getAverageValueFormat(averageValue: Double, devicesDataType: DevicesDataType): String {
        return when (devicesDataType) {
            DISTANCE_TYPE ->
                String.format(Locale.getDefault(), "%,.1f", averageValue)
            else ->
                averageValue.roundToInt().formatWithComma()
        }
    }

    /**
     * 30f against a max of 120f gives 25f; a zero or negative max returns 0 instead of dividing.
     */
    internal fun getPercentage(value: Float, maxItemValue: Float): Float {
        return if (maxItemValue > 0f) {
            (value / maxItemValue) * 100
        } else {
            0f
        }
    }

    /**
     * The delta is a fraction: 0.153 becomes "+15" and -0.04 becomes "-4", while null gives an
     * empty string.
     */
    internal fun getTrendInfo(changeDelta: Double?): String {
        return changeDelta?.let {
            "%+.0f".format(Locale.getDefault(), changeDelta * 100)
        } ?: ""
    }

    /**
     * A null timestamp gives a null difference, which matches no branch and lands on OLDER, as
     * does anything past 30 days; NO_DATA_AVAILABLE is never returned here.
     */
    internal fun getDatapointIntervalFromTimestamp(timestamp: Date?, today: Date): DatapointInterval {
        val daysDifference = timestamp?.let { DateUtils.daysBetweenDates(it, today) }

        return when (daysDifference) {
            0 -> TODAY
            in 1..7 -> PAST_7_DAYS
            in 8..30 -> PAST_30_DAYS
            else -> OLDER
        }
    }

    /**
     * Maps each interval to a string resource id; the when is exhaustive, so a new enum value
     * needs its own branch here.
     */
    internal fun getDataIntervalDisplayName(datapointInterval: DatapointInterval): Int {
        return when (datapointInterval) {
            TODAY -> R.string.dashboard_interval_today
            PAST_7_DAYS -> R.string.dashboard_interval_past_7_days
            PAST_30_DAYS -> R.string.dashboard_interval_past_30_days
            OLDER -> R.string.dashboard_interval_older
            NO_DATA_AVAILABLE -> R.string.dashboard_interval_no_data_available
        }
    }

    /**
     * today defaults to the current time; same-day timestamps show the hour and minute in upper
     * case, and all others show month and day.
     */
    internal fun formatTimeBasedOnDataPointInterval(timestamp: Date?, today: Date = Date()): String {
        return when (getDatapointIntervalFromTimestamp(timestamp, today)) {
            TODAY -> DateUtils.formatTimeHourMinute(Locale.getDefault(), timestamp).uppercase()
            else -> DateUtils.formatDateMonthDay(Locale.getDefault(), timestamp)
        }
    }

    internal fun Float.roundToNDecimalPlace(decPlace: Int): Float {
        // Going through the Float's decimal string lets BigDecimal see 2.675 instead of its binary
        // expansion, so 2.675f rounded to 2 places gives 2.68.
        return BigDecimal(this.toString()).setScale(decPlace, RoundingMode.HALF_UP).toFloat()
    }

    /**
     * A "count" unit is replaced by the type's lowercased display name. Otherwise steps, active
     * duration and floors use a singular resource when amount is 1. Distance does the same only
     * when the unit is "miles", compared case-insensitively. Every other unit passes through.
     */
    internal fun getDatatypePreferredUnit(stringProvider: StringProvider, defaultUnit: String, amount: Float, dataType: DevicesDataType): String {
        var preferredUnit = defaultUnit
        if (defaultUnit == "count") {
            preferredUnit = stringProvider.getString(dataType.getDeviceDataTypeDisplayName()).lowercase()
        } else {
            when (dataType) {
                STEPS_TYPE -> {
                    preferredUnit = getUnitRes(amount, stringProvider, R.string.dashboard_step, preferredUnit)
                }
                ACTIVE_DURATION_TYPE -> {
                    preferredUnit = getUnitRes(amount, stringProvider, R.string.dashboard_active_minute, preferredUnit)
                }
                FLOORS_CLIMBED_TYPE -> {
                    preferredUnit = getUnitRes(amount, stringProvider, R.string.dashboard_flight_climbed, preferredUnit)
                }
                DISTANCE_TYPE -> {
                    if (defaultUnit.lowercase() == "miles") {
                        preferredUnit = getUnitRes(amount, stringProvider, R.string.dashboard_mile, preferredUnit)
                    }
                }
                else -> {}
            }
        }
        return preferredUnit
    }
}
