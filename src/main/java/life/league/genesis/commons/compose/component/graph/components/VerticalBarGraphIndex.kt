/*
 * Renders a compact legend entry for a bar graph: a fixed-size coloured vertical bar beside a
 * column that stacks an optional previous value in small subtle text above an optional current
 * value in emphasized text. When both values are null nothing is emitted, so the caller's modifier
 * is never applied and the entry takes no space. A preview renders a sample entry with a unit
 * suffix for each theme supplied by ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun VerticalBarGraphIndex(
    previousValue: String?,
    currentValue: String?,
    modifier: Modifier = Modifier,
    color: Color = GenesisTheme.colors.decorative.brandPrimaryDefault,
) {
    // One non-null value is enough to draw the bar; the missing value is simply skipped in the
    // column below.
    if (previousValue != null || currentValue != null) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The bar is 6 by 40 dp and centred vertically in the row, which keeps it aligned
            // beside either one or two lines of text.
            VerticalBar(
                modifier = Modifier.align(Alignment.CenterVertically),
                width = 6.dp,
                height = 40.dp,
                color = color
            )
            ThreeQuartersHorizontalSpacer()
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Previous is placed before current, so the older value always reads above the
                // newer one.
                previousValue?.also {
                    GenesisText(previousValue, style = GenesisTextStyle.X_SMALL_SUBTLE)
                }
                currentValue?.also {
                    GenesisText(currentValue, style = GenesisTextStyle.BASE_EMPHASIZED)
                }
            }
        }
    }
}

@Preview(
    name = "VerticalBarGraphIndex",
    group = "GraphsComponents"
)
@ExcludeFromGeneratedCoverageReport
@Composable
fun VerticalBarGraphIndexPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The wrapper is required because the color argument reads GenesisTheme.colors, which resolves
    // against the enclosing theme.
    GenesisTheme(theme) {
        VerticalBarGraphIndex(
            previousValue = "10",
            currentValue = "14 lbs",
            color = GenesisTheme.colors.decorative.brandPrimaryDefault
        )
    }
}
