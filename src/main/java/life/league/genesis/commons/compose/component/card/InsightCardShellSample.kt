/*
 * Builds an InsightCardShell for steps whose content slot holds a horizontal bar graph comparing
 * yesterday's count with the weekly average. The heading, the takeaway text and a themed
 * trending-up action are fixed values, and onAction is an empty lambda.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.graph.GenesisHorizontalBarGraph
import life.league.genesis.commons.compose.component.graph.model.HorizontalBar
import life.league.genesis.core.theme.GenesisTheme
import modifiers.GenesisThemeModifiers

@Composable
internal fun InsightCardShellSample() {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The seven scale labels run from 0 to 12k, matching minAmountForScaleText 0 and
    // maxAmountForScaleText 12000, so each label step is (12000 - 0) / 6 = 2000. Both bar amounts,
    // 11567 and 8442, fall inside that range. Only the weekly average bar sets overrideColor,
    // taken from the theme highlight border colour; yesterday's bar passes null.
    InsightCardShell(
      heading = "Steps",
      takeaway = "You took more steps yesterday than your weekly average. High five!",
      actionText = "see More",
      actionIcon = GenesisTheme.icons.descriptive.graphTrendingUp,
      actionContentDescription = "trending up icon",
      actionTint = GenesisThemeModifiers.colored(GenesisTheme, Modifier),
      onAction = {},
      content = {

        GenesisHorizontalBarGraph(
          bars = listOf(
            HorizontalBar(
              headingText = "Yesterday",
              subtitle = "11,567 steps",
              amount = 11567F,
              overrideColor = null,
            ),
            HorizontalBar(
              headingText = "Weekly avg",
              subtitle = "8,442 steps",
              amount = 8442F,
              overrideColor = GenesisTheme.colors.highlight.borderDefault,
            ),
          ),
          timeUnitsForScaleAxis = listOf("0", "2k", "4k", "6k", "8k", "10k", "12k"),
          maxAmountForScaleText = 12000F,
          minAmountForScaleText = 0,
        )
      },
    )
  }
}
