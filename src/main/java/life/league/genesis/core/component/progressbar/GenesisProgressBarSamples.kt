/*
 * Lays out five GenesisProgressBar examples in a full-width column, each showing a different mix
 * of fill preset, label placement, min and max value texts, size, corner style and width setting.
 * The first two bars set progress directly with a GenesisProgressBarFill preset. The third sets
 * progress through GenesisProgressBarFillProperties instead. The fourth passes only a label and
 * padding, and the fifth sets a fixed width.
 */
package life.league.genesis.core.component.progressbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthType
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition
import life.league.genesis.core.theme.GenesisTheme

/**
 * Wrapping the body in with(GenesisTheme) makes GenesisTheme the receiver, so the spacing values
 * used for padding below are read from it.
 */
@Composable
fun GenesisProgressBarSamples() = with(GenesisTheme) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Progress 40 with the Neutral fill, a top-leading label and text for both ends of the
        // bar.
        GenesisProgressBar(
            progress = 40,
            fill = GenesisProgressBarFill.Neutral,
            modifier = Modifier.padding(spacing.quarter),
            paramLabelProperties = GenesisProgressBarLabelProperties(
                label = "Primary Label",
                value = "label",
                labelPosition = GenesisProgressLabelPosition.TopLeading
            ),
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                minValue = "minValue",
                maxValue = "maxValue"
            ),
            roundedRectangularCorner = true,
        )

        // Adds a quarter-spacing gap between the first two bars, on top of each bar's own padding.
        QuarterVerticalSpacer()

        // Same progress as the first bar, but with the Brand fill, a top-centred label and the
        // Large size.
        GenesisProgressBar(
            progress = 40,
            fill = GenesisProgressBarFill.Brand,
            paramLabelProperties = GenesisProgressBarLabelProperties(
                label = "Primary Label",
                value = "label",
                labelPosition = GenesisProgressLabelPosition.TopCenter
            ),
            modifier = Modifier.padding(spacing.half),
            size = GenesisProgressBarSize.Large,
            roundedRectangularCorner = true,
        )

        // Gives progress as a value within a range rather than a raw number: 50 in 0 to 100 maps
        // through toFillPercentage to (50 - 0) / (100 - 0) = 0.5. This bar uses square corners,
        // the Small size and bottom placement for the label and value texts.
        GenesisProgressBar(
            paramFillProperties = GenesisProgressBarFillProperties(
                fillProgressValue = 50, minValue = 0, maxValue = 100
            ),
            modifier = Modifier.padding(spacing.threeQuarters),
            roundedRectangularCorner = false,
            paramLabelProperties = GenesisProgressBarLabelProperties(
                label = "Primary Label",
                value = "label",
                labelPosition = GenesisProgressLabelPosition.BottomCenter
            ),
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                minValue = "min value",
                maxValue = "max value",
                valueIndicatorPosition = GenesisProgressValueIndicatorPosition.Bottom
            ),
            size = GenesisProgressBarSize.Small,
        )

        // Only a label text and padding are passed, so every other setting keeps the parameter
        // defaults of GenesisProgressBar.
        GenesisProgressBar(
            paramLabelProperties = GenesisProgressBarLabelProperties(
                label = "this is a top primary label"
            ),
            modifier = Modifier.padding(spacing.two)
        )

        QuarterVerticalSpacer()

        // Progress 30 with width type Fixed and width 200.
        GenesisProgressBar(
            progress = 30,
            modifier = Modifier.padding(spacing.one),
            paramWidthProperties = GenesisProgressBarWidthProperties(
                widthType = GenesisProgressBarWidthType.Fixed,
                width = 200
            )
        )
    }
}
