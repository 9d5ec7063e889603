/*
 * Derives the y-axis bounds and step from the bar values, rounding the top of the axis up to one
 * significant digit.
 */
package life.league.genesis.commons.compose.component.graph

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

import kotlin.Triple
import life.league.genesis.commons.compose.component.graph.model.Bar

/**
 * Returns (yMin, yMax, yInc). Null values are skipped, and an empty list gives 0 for both bounds.
 */
fun getYAxisScale(bars: List<Bar>, max: Int, calculate: Boolean, includeZero: Boolean = true): Triple<Float, Float, Float> {

    val min = (bars.mapNotNull { it.value }
        .minByOrNull { it } ?: 0f)

    // Without zero, the bottom sits one range below the minimum: values 10 and 30 give yMin = 10 -
    // 20 = -10.
    var yMin = if(!includeZero) {
        min - ((bars.mapNotNull { it.value }
            .maxByOrNull { it } ?: 0f) - min)
    }
    else 0f
    // Example: a largest value of 17500 gives 20000.
    var yMax = getYMax(
        (bars.mapNotNull { it.value }
            .maxByOrNull { it } ?: 0f).toDouble()
    )
    // The range is split into max - 1 steps, and a max of 1 or less divides by 1. Five points from
    // 0 to 20000 give a step of 5000.
    var yInc = (yMax - yMin) / (if (max > 1) (max - 1) else 1)

    if (calculate) {
        yInc = ceil(yInc)
    }

    return Triple(yMin, yMax, yInc)
}

// Rounds up to one significant digit; yields 0 when the result is not a number
fun getYMax(yMax: Double) =
    (ceil(yMax * 10.0.pow(-floor(log10(yMax)))) / 10.0.pow(-floor(log10(yMax)))).toFloat()
        .let { if (it.isNaN()) 0f else it }
