/*
 * Builds value-axis labels for a chart: a "0" tick plus four evenly spaced ticks, and the axis
 * maximum they reach. invoke divides the max by four and rounds that step up to a multiple of 1,
 * 10, 100 or 1000, chosen by the step's size. getTickList then multiplies the step out and, once
 * the axis maximum reaches 1000, labels every tick in thousands with a k suffix.
 */
package life.league.aboutme.domain.usecases

import java.text.DecimalFormat
import kotlin.math.ceil

/**
 *
 *  EG Max Value is 200
 *  200 / 4 == 50
 *  Ticks would be
 *  50
 *  100
 *  150
 *  200
 */
class GetValueAxisTicksUseCase {

    operator fun invoke(maxValue: Float): Pair<List<String>, Float> {
        val tickRange = if (maxValue <= TOTAL_TICKS) {
            ONES.toFloat()
        } else with((maxValue / TOTAL_TICKS)) {
            when {
                // E.g. max 1234 gives 308.5, which is over 90 but at most 900, so it rounds up to
                // 400 and the axis ends at 1600; max 30 gives 7.5, which rounds to 8, ending at
                // 32.
                this <= TENS -> getRoundedValue(tickValue = this, roundToValue = ONES)
                this <= MAX_TENS -> getRoundedValue(tickValue = this, roundToValue = TENS)
                this <= MAX_HUNDREDS -> getRoundedValue(tickValue = this, roundToValue = HUNDREDS)
                else -> getRoundedValue(tickValue = this, roundToValue = THOUSANDS)
            }
        }
        return getTickList(tickRange)
    }

    private fun getRoundedValue(tickValue: Float, roundToValue: Int): Float {
        return (ceil(tickValue / roundToValue) * roundToValue).toFloat()
    }

    /**
     * Max value is used to format each value above zero e.g (50k, 100k, 150k, 200k)
     * When the max value is 1000 or more we divide each
     * value by 1000
     */
    private fun getTickList(tickRange: Float): Pair<List<String>, Float> {
        val maxValue = tickRange * TOTAL_TICKS
        val isThousands = maxValue >= THOUSANDS

        val ticks = mutableListOf("0")
        (1..TOTAL_TICKS).forEach { tickCount ->
            val tickValue = tickRange * tickCount
            val formattedTickValue = if (isThousands) {
                ((tickValue / THOUSANDS).string() + "k")
            } else tickValue.string()
            ticks.add(formattedTickValue)
        }
        return ticks to maxValue
    }

    private fun Float.string(): String {
        // The #.# pattern keeps at most one decimal place, so 2.0 prints as 2 and 1.5 as 1.5.
        return DecimalFormat("#.#").format(this)
    }

    companion object {
        private const val TOTAL_TICKS = 4
        private const val ONES = 1
        private const val TENS = 10
        private const val HUNDREDS = 100
        private const val THOUSANDS = 1000
        private const val MAX_TENS = 90
        private const val MAX_HUNDREDS = 900
    }
}
