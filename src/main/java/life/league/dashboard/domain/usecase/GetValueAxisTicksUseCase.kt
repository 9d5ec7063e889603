/*
 * Picks a round step for a four-interval value axis so the top tick is at or above the largest
 * value, then formats the five labels. The raw step maxValue / 4 is rounded up to a multiple of 1,
 * 10, 100 or 1000 depending on its size. Labels switch to a k suffix once the axis top reaches
 * 1000.
 */
package life.league.dashboard.domain.usecase

import java.text.DecimalFormat
import kotlin.math.ceil

/**
 * Returns a list of ticks for the value axis and the top value in it.
 */
class GetValueAxisTicksUseCase {
    operator fun invoke(maxValue: Float): Pair<List<String>, Float> {
        // Values up to 4 get a step of 1, so the axis always spans at least 0 to 4.
        val valueCeil = if (maxValue <= totalTicks) {
            1f
        } else {
            // For example, maxValue 250 gives 62.5, which rounds up to 70, producing ticks 0, 70,
            // 140, 210, 280.
            val valAverage = maxValue / totalTicks
            when {
                valAverage <= 10f -> {
                    getRoundedValue(valAverage, 1)
                }

                valAverage > 10f && valAverage <= 90f -> {
                    getRoundedValue(valAverage, 10)
                }

                valAverage > 90f && valAverage <= 900f -> {
                    getRoundedValue(valAverage, 100)
                }

                else -> {
                    getRoundedValue(valAverage, 1000)
                }
            }
        }
        return getTickList(valueCeil)
    }

    @Suppress("MagicNumber")
    private fun getRoundedValue(value: Float, multiplier: Int): Float {
        return ceil(value / multiplier) * multiplier
    }

    @Suppress("MagicNumber")
    private fun getTickList(valueCeil: Float): Pair<List<String>, Float> {
        val totalAxisVal = valueCeil * totalTicks
        val isK = totalAxisVal >= 1000f
        val ticks = mutableListOf("0")
        for (i in 1..4) {
            val num = valueCeil * i
            if (isK) {
                val numK = num / 1000
                ticks.add("${numK.string()}k")
            } else {
                ticks.add(num.string())
            }
        }
        return Pair(ticks, valueCeil * totalTicks)
    }

    @Suppress("MagicNumber")
    private fun Float.string(): String {
        return DecimalFormat("#.#").format(this)
    }

    val totalTicks = 4
}
