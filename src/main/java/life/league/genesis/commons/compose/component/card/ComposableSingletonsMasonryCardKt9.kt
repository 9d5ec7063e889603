/*
 * Shows an expanded MasonryCard with a hovered border and a disclosure action indicator on a light
 * gray backdrop. Its content is the shared lambda_7.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import modifiers.paddingOne

import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsMasonryCardKt9 {
  @Composable
  public operator fun invoke() {
    // The gray background comes before paddingOne, so it also covers the padding around the card.
    Box(
      modifier = Modifier
        .background(Color.LightGray)
        .paddingOne(GenesisTheme),
      contentAlignment = Alignment.TopStart
    ) {
      // No color is passed, so MasonryCard uses its default color.
      MasonryCard(
        density = MasonryCardDensity.EXPANDED,
        border = MasonryCardBorder.HOVERED,
        actionIndicator = MasonryCardActionIndicator.DISCLOSURE_INDICATOR,
        content = ComposableSingletonsMasonryCardKt.lambda_7
      )
    }
  }
}
