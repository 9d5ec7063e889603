/*
 * Draws a bordered tooltip card for one line-graph point, showing the uppercased data type at the
 * top, a row of measurement views, and the formatted date at the bottom. When the metric has no
 * value or no measurements, nothing is emitted, so the caller gets no layout. Spacing amounts come
 * from the theme's spacing scope, and colors and shape come from the theme.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.graph.common.components.GenesisToolTipMeasurementView
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Tooltip view for a linegraph metric point
 */
@Composable
internal fun LineGraphTooltipView(
    metric: LineGraphMetric,
    modifier: Modifier = Modifier,
) {
    // Either condition ends the composition early, so a point with a null value or an empty
    // measurement list produces no tooltip at all.
    if (metric.value == null || metric.measurements.isEmpty()) return
    // This brings the theme spacing values such as half and threeQuarters into scope for the
    // padding and row gaps below.
    with(GenesisTheme.spacing) {
        val measurements = metric.measurements
        // clearAndSetSemantics with an empty block removes the children's text from the semantics
        // tree. The border and background use the same small shape so that their corners line up.
        Box(
            modifier = modifier
                .clearAndSetSemantics { }
                .border(1.dp, GenesisTheme.colors.onSurface.borderDefault, GenesisTheme.shapes.small)
                .background(
                    color = GenesisTheme.colors.surface.backgroundPrimary,
                    shape = GenesisTheme.shapes.small,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.padding(half),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                GenesisText(
                    text = metric.dataType.uppercase(),
                    style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                )
                QuarterVerticalSpacer()
                // The Row does not wrap, so each added measurement makes the card wider, with a
                // gap of threeQuarters between neighbours.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(threeQuarters),
                    verticalAlignment = Alignment.Top,
                ) {
                    measurements.forEach { measurement ->
                        GenesisToolTipMeasurementView(measurement)
                    }
                }
                QuarterVerticalSpacer()
                // The date uses the same eyebrow style as the header, so the content between them
                // is framed by matching labels.
                GenesisText(
                    text = metric.formattedDate,
                    style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                )
            }
        }
    }
}

/**
 * Rendered once for each theme supplied by ThemePreviewProvider, and kept out of generated
 * coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun PreviewGenesisLineGraphTooltipContent(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}
