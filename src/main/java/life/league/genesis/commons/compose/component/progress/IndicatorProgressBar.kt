/*
 * Shows a caller-supplied label above an animated horizontal progress bar, both inside one padded
 * column. The column replaces its children's semantics with a single progress range and an
 * optional description, so accessibility services treat the label and bar as one progress bar. A
 * NaN progress draws nothing at all.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Progress is reported to accessibility against this 0 to 100 range, so a progress of 42f is read
 * as 42 of 100.
 */
private const val START_RANGE = 0f
private const val END_RANGE = 100f

@Composable
fun IndicatorProgressBar(
    indicatorText: @Composable () -> Unit,
    progress: Float,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    values: PaddingValues = PaddingValues(
        horizontal = GenesisTheme.spacing.oneAndHalf,
        vertical = GenesisTheme.spacing.one
    ),
    color: Color = GenesisTheme.colors.success.borderDefault,
    backgroundColor: Color = GenesisTheme.colors.interactive.actionDisable,
    durationMillis: Int = 1000,
    delayMillis: Int = 1000,
) {
    // Returning early skips the label as well as the bar, since a NaN value has no position in the
    // range given to ProgressBarRangeInfo.
    if (progress.isNaN()) return

    Column(modifier = modifier
        .padding(values)
        .clearAndSetSemantics {
            // A null description leaves the node without one, but the range info below is still
            // set.
            contentDescription?.let {
                this.contentDescription = it
            }
            // Progress is not clamped here, so values outside 0 to 100 reach both the semantics
            // and the bar unchanged.
            progressBarRangeInfo = ProgressBarRangeInfo(progress, START_RANGE..END_RANGE)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        indicatorText()

        HalfVerticalSpacer()

        // This bar builds its own Modifier, so the caller's modifier applies only to the outer
        // column.
        HorizontalProgressBar(
            modifier = Modifier
                .height(GenesisTheme.spacing.threeQuarters)
                .padding(end = GenesisTheme.spacing.threeQuarters)
                .setTestTagId("ProgressBarComponent"),
            percentage = progress,
            animationDuration = durationMillis,
            animationDelay = delayMillis,
            roundedCornerShape = GenesisTheme.shapes.large,
            backgroundColor = backgroundColor,
            progressColor = color)
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Progress Bar Indicator", group = "Progress")
@Composable
fun IndicatorProgressBarPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // Each theme supplied by ThemePreviewProvider gets its own preview.
    GenesisTheme(theme) {
    }
}
