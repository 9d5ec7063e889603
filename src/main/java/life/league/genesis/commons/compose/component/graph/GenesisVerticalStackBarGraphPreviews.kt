/*
 * Previews GenesisVerticalStackBarGraph inside a column padded with the theme spacing. It passes
 * two VerticalBars groups, each with a header, a sub-header, a range label and seven progress
 * values. The first group passes a null barColor, and the second uses the theme highlight color.
 */
package life.league.genesis.commons.compose.component.graph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.graph.model.VerticalBars
import life.league.genesis.core.theme.GenesisTheme

@GenesisPreviews
@Composable
fun GenesisVerticalStackBarGraphPreview() = GenesisTheme.Preview {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
    ) {
        // Each progress list holds seven entries, and each includes a 0. The five marker labels
        // step by 15 from 0 to 60, and no separate maximum value is passed.
        GenesisVerticalStackBarGraph(
            bars = listOf(
                VerticalBars(
                    header = "Previous week avg",
                    subHeader = "32 mins",
                    progress = listOf(100f, 32f, 45f, 0f, 89f, 56f, 39f),
                    label = "Dec 19 - Dec 26",
                    barColor = null,
                ),
                VerticalBars(
                    header = "Last week avg",
                    subHeader = "45 mins",
                    progress = listOf(80f, 92f, 15f, 80f, 0f, 56f, 19f),
                    label = "Dec 27 - Jan 3",
                    barColor = GenesisTheme.colors.highlight.borderDefault
                )
            ),
            yAxisMarkersLabels = listOf("0", "15", "30", "45", "60"),
        )
    }
}
