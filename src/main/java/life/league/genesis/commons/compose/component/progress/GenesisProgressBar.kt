/*
 * Draws a horizontal progress bar that fills by a given fraction, through LinearProgressIndicator.
 * Its height, shape and track colour are set here, and its colours default to values read from
 * GenesisTheme. A preview shows the bar at half progress under each supplied theme.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.datetime.actionPrimaryColor
import life.league.genesis.commons.compose.component.banner.disabledBackgroundColor
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The FloatRange annotation on progress is only a lint hint and is not checked at run time. For
 * example, 0.5f fills half the track, with the rest shown in backgroundColor.
 */
@Composable
fun GenesisProgressBar(
    @FloatRange(from = 0.0, to = 1.0)
    progress: Float,
    modifier: Modifier = Modifier,
    height: Dp = 6.dp,
    shape: Shape = GenesisTheme.shapes.pill,
    backgroundColor: Color = GenesisTheme.disabledBackgroundColor(),
    color: Color = GenesisTheme.actionPrimaryColor()
) {
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier
            .height(height)
            .clip(shape),
        color = color,
        backgroundColor = backgroundColor,
    )
}


/**
 * Renders once per theme from ThemePreviewProvider, with every argument but progress left at its
 * default.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Progress", name = "Progress Bar")
@Composable
fun GenesisProgressBarPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) = GenesisTheme(theme) {
    GenesisProgressBar(progress = 0.5f)
}
