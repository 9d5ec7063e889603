/*
 * Renders the tooltip card for one bar: an optional uppercase label, then a row of the bar's
 * measurements, then its optional uppercase top label value. The card sits in a bordered, rounded
 * box on the primary background. Nothing is drawn when the bar has no value. While shown, the card
 * writes its own pixel height into labelHeight, a state object the caller owns, so readers of that
 * state can place the tooltip. Its semantics are cleared, so screen readers skip it. A preview
 * renders it once for each theme that ThemePreviewProvider supplies.
 */
package life.league.genesis.commons.compose.component.graph.components

import themecolors.actionPrimaryColor
import thememodifiers.withSpacingModifier
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.common.components.GenesisToolTipMeasurementView
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/** Draw Bar measurements tooltip. */
@Composable
fun BarToolTip(
    bar: Bar,
    label: String?,
    labelHeight: MutableState<Float>,
) {
    val barValue = bar.value

    // Matches Bar, which draws no filled bar for a null value, so no tooltip is drawn for it
    // either.
    if (barValue != null) {
        // The empty block drops the semantics of every child, so none of the tooltip's text is
        // announced.
        Box(
            modifier = Modifier
                .clearAndSetSemantics {

                }
                .onGloballyPositioned {
                    // Runs after each placement and stores only the height, the card's full size
                    // in pixels. Composables that read labelHeight recompose when it changes.
                    labelHeight.value = it.size.height.toFloat()
                }
                .border(
                    1.dp,
                    GenesisTheme.actionPrimaryColor(),
                    GenesisTheme.shapes.small
                )
                .background(
                    GenesisTheme.colors.surface.backgroundPrimary,
                    GenesisTheme.shapes.small
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = GenesisTheme.withSpacingModifier(Modifier),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label comes from the parameter, not from the bar. When it is null it is
                // skipped, but the spacer after it is still emitted.
                label?.uppercase()?.let {
                    GenesisText(
                        it,
                        style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                    )
                }
                QuarterVerticalSpacer()
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(
                        GenesisTheme.spacing.threeQuarters,
                    ),
                    verticalAlignment = Alignment.Top
                ) {
                    // A null measurement list leaves the row empty. Otherwise each measurement
                    // view is separated by threeQuarters spacing.
                    bar.measurements?.forEach { measurement ->
                        GenesisToolTipMeasurementView(measurement = measurement)
                    }
                }
                QuarterVerticalSpacer()
                // Shown below the measurements, after the second spacer, which is also emitted
                // when this value is null.
                bar.topLabelValue?.uppercase()?.let {
                    GenesisText(
                        it,
                        style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                    )
                }
            }
        }
    }
}

/**
 * Preview only, and left out of generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewGenesisBarGraphTooltipContent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Value 12f gets past the null check, and the "Mon" label on the bar is not shown because
        // the tooltip reads its label parameter.
        BarToolTip(
            bar = Bar(value = 12f, measurements = listOf(GenesisMeasurement("12", "km")), label = "Mon"), // Bar.Uninitialized is declared nowhere
            labelHeight = mutableStateOf(0f),
            label = "123 456 91"
        )
    }
}
