/*
 * Previews GenesisHorizontalBarGraph twice with identical bars, marker labels and yAxisMaxValue.
 * The only difference is that the second graph passes animationDurationMillis = 0, so the two can
 * be compared. Each HorizontalBar pairs a display string with a separate numeric progress on the
 * same scale as yAxisMaxValue. With a maximum of 12000, the values 11567 and 8442 are about 96%
 * and 70% of it.
 */
package life.league.genesis.commons.compose.component.graph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import life.league.genesis.commons.compose.component.graph.model.HorizontalBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@GenesisPreviews
@Composable
fun GenesisHorizontalBarGraphPreview() = GenesisTheme.Preview {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first bar passes a null barColor and the second a theme highlight color. The seven
        // marker labels step by 2000 from 0 to 12000, matching yAxisMaxValue.
        GenesisHorizontalBarGraph(
            bars =
            listOf(
                HorizontalBar(
                    label = "Yesterday",
                    value = "11,567 steps",
                    progress = 11_567f,
                    barColor = null
                ),
                HorizontalBar(
                    label = "Weekly avg",
                    value = "8,442 steps",
                    progress = 8_442f,
                    barColor = GenesisTheme.colors.highlight.borderDefault
                )
            ),
            yAxisMarkersLabels = listOf("0", "2k", "4k", "6k", "8k", "10k", "12k"),
            yAxisMaxValue = 12_000f,
        )

        // Keeps the two graphs from touching inside the column.
        OneVerticalSpacer()

        // Same inputs as above, except the animation duration is zero.
        GenesisHorizontalBarGraph(
            bars =
            listOf(
                HorizontalBar(
                    label = "Yesterday",
                    value = "11,567 steps",
                    progress = 11_567f,
                    barColor = null
                ),
                HorizontalBar(
                    label = "Weekly avg",
                    value = "8,442 steps",
                    progress = 8_442f,
                    barColor = GenesisTheme.colors.highlight.borderDefault
                )
            ),
            yAxisMarkersLabels = listOf("0", "2k", "4k", "6k", "8k", "10k", "12k"),
            yAxisMaxValue = 12_000f,
            animationDurationMillis = 0,
        )
    }
}
