/*
 * Turns GenesisProgressBarWidthProperties into a width Modifier; a missing or unusable widthValue,
 * or a width type other than Fixed and Percentage, falls back to fillMaxWidth.
 */
package life.league.genesis.core.component.progressbar.params

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private const val VALID_PERCENT_MAX_VAL = 100f
private const val VALID_PERCENT_MIN_VAL = 0f

fun Modifier.progressBarWidth(widthProperties: GenesisProgressBarWidthProperties): Modifier {
    return when (widthProperties.widthType) {
        GenesisProgressBarWidthType.Fixed -> {
            // A null or negative width falls back to full width, while 0 is kept and gives a
            // zero-wide bar.
            widthProperties.widthValue?.toFloat()?.takeIf { it >= 0 }?.let { fixedDp ->
                width(Dp(fixedDp))
            } ?: fillMaxWidth()
        }

        GenesisProgressBarWidthType.Percentage -> {
            // The percent is clamped to 0..100 and then divided by 100, so 150 becomes fraction
            // 1.0 and 40 becomes 0.4.
            widthProperties.widthValue?.toFloat()?.let { percentage ->
                val coercedPercentage = percentage.coerceIn(VALID_PERCENT_MIN_VAL, VALID_PERCENT_MAX_VAL) / 100f
                fillMaxWidth(fraction = coercedPercentage)
            } ?: fillMaxWidth()
        }

        else -> fillMaxWidth()
    }
}
