/*
 * Describes progress as a value inside a min to max range.
 */
package life.league.genesis.core.component.progressbar.params

import androidx.compose.runtime.Composable

data class GenesisProgressBarFillProperties(
    val fillProgressValue: Int,
    val minValue: Int,
    val maxValue: Int
)

/**
 * Clamps to 0 or 1 at or past either end. For example, 30 in 20 to 120 gives (30 - 20) / 100 =
 * 0.1. The division runs only when min < value < max, so the divisor is always positive.
 */
@Composable
internal fun GenesisProgressBarFillProperties.toFillPercentage(): Float = when {
    this.fillProgressValue <= this.minValue -> 0f
    this.fillProgressValue >= this.maxValue -> 1f
    else -> (this.fillProgressValue - this.minValue).toFloat() / (this.maxValue - this.minValue)
}
