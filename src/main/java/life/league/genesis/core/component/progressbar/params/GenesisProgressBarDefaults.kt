/*
 * Builds GenesisProgressBarColors from one accent colour plus the theme's track background and
 * track border. Brand and neutral presets are chosen by GenesisProgressBarFill.
 */
package life.league.genesis.core.component.progressbar.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import life.league.genesis.core.theme.GenesisTheme

@Composable
fun brandColors(
    color: Color = GenesisTheme.colors.dataVisualization.singleColorBrand
): GenesisProgressBarColors = colors(color)

@Composable
fun neutralColors(
    color: Color = GenesisTheme.colors.dataVisualization.singleColorNeutral
): GenesisProgressBarColors = colors(color)

/**
 * The when has no else branch, so it must cover every GenesisProgressBarFill value, and a new fill
 * value needs a branch here.
 */
@Composable
internal fun GenesisProgressBarFill.colors(): GenesisProgressBarColors = when (this) {
    GenesisProgressBarFill.Neutral -> neutralColors()
    GenesisProgressBarFill.Brand -> brandColors()
}

/**
 * The one colour passed in is used for both fill and stop indicator.
 */
@Composable
fun colors(
    color: Color
): GenesisProgressBarColors = GenesisProgressBarColors(
    fillColor = color,
    trackColor = GenesisTheme.colors.dataVisualization.interfaceTrackBackground,
    borderColor = GenesisTheme.colors.dataVisualization.interfaceTrackBorder,
    stopIndicatorColor = color
)

/**
 * Divides by 100 without clamping, so 40 gives 0.4 and 150 gives 1.5.
 */
internal fun getFloatPercentage(value: Number): Float = value.toFloat() / MAX_PERCENT

private const val MAX_PERCENT = 100f
