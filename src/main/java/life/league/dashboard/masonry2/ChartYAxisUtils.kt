/*
 * Computes the Y-axis labels for a chart. getFirstYAxisTick picks a rounded step from the
 * dataset's largest value. generateYAxisTicks multiplies that step by 0 to Y_AXIS_TICK_COUNT,
 * which gives five labels starting at zero.
 */
package life.league.dashboard.masonry2

import kotlin.math.ceil
import life.league.dashboard.R
import life.league.dashboard.masonry2.chart.domain.Chart

internal fun Chart.generateYAxisTicks(stringProvider: StringProvider): Array<String> {
    val initialTickValue = getFirstYAxisTick()
    // The format depends on the top tick. A first tick of 250 gives a top of 1000, so every label,
    // 250 included, is divided by 1000.
    val isThousandsYAxis = (initialTickValue * Y_AXIS_TICK_COUNT) >= EXTRA_LARGE_STEP
    val ticks = Array(Y_AXIS_TICK_COUNT + 1) { "" }
    for (i in 0..Y_AXIS_TICK_COUNT) {
        val tickValue = initialTickValue * i
        ticks[i] = if (isThousandsYAxis) {
            stringProvider.getString(
                R.string.charts_masonry_2_y_axis_thousand_label_format,
                tickValue.toFloat() / 1000,
            )
        } else {
            stringProvider.getString(
                R.string.charts_masonry_2_y_axis_label_format,
                tickValue,
            )
        }
    }
    //  Replace the first tick with the zero label
    ticks[0] = stringProvider.getString(R.string.charts_masonry_2_zero_coordinate_label)
    return ticks
}

// Assumes all values are non-negative; an empty dataset counts as a maximum of 0
internal fun Chart.getFirstYAxisTick(): Int {
    val maxYAxisValue = dataset.maxOfOrNull { it.value ?: 0f } ?: 0f
    // Small maxima get a step of 1, so the ticks read 0 to 4. This includes an empty or all-null
    // dataset.
    if (maxYAxisValue <= Y_AXIS_TICK_COUNT) return 1
    val intervalSize = maxYAxisValue / Y_AXIS_TICK_COUNT
    // The thresholds come to 10, 90 and 900, and they are tested against the interval, not the
    // maximum.
    val maxStep = when {
        intervalSize <= SMALL_INTERVAL_THRESHOLD -> SMALL_STEP
        intervalSize <= MEDIUM_INTERVAL_THRESHOLD -> MEDIUM_STEP
        intervalSize <= LARGE_INTERVAL_THRESHOLD -> LARGE_STEP
        else -> EXTRA_LARGE_STEP
    }
    // This rounds the interval up to a multiple of the step. A max of 250 gives interval 62.5,
    // step 10, ceil(6.25)=7, so 70 and a top of 280. A max of 5000 gives interval 1250, step 1000,
    // ceil(1.25)=2, so 2000.
    return ceil((intervalSize / maxStep)).toInt() * maxStep
}

const val Y_AXIS_TICK_COUNT = 4

private const val SMALL_INTERVAL_THRESHOLD = Y_AXIS_TICK_COUNT * 2.5F
private const val MEDIUM_INTERVAL_THRESHOLD = Y_AXIS_TICK_COUNT * 22.5F
private const val LARGE_INTERVAL_THRESHOLD = Y_AXIS_TICK_COUNT * 225F

private const val SMALL_STEP = 1
private const val MEDIUM_STEP = 10
private const val LARGE_STEP = 100
private const val EXTRA_LARGE_STEP = 1000
