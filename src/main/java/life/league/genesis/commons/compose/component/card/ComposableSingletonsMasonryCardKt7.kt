/*
 * Draws a compact MasonryCard with the Secondary flat color and a subdued border on a light gray
 * backdrop. Its content is the shared lambda_5 held in ComposableSingletonsMasonryCardKt.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import modifiers.paddingOne

import life.league.genesis.core.component.card.flat.params.GenesisFlatCardColor
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsMasonryCardKt7 {
  @Composable
  public operator fun invoke() {
    // background is applied before paddingOne, so the gray also fills the padded margin around the
    // card.
    Box(
      modifier = Modifier
        .background(Color.LightGray)
        .paddingOne(GenesisTheme),
      contentAlignment = Alignment.TopStart
    ) {
      // No actionIndicator is given, so MasonryCard's default is used.
      MasonryCard(
        color = GenesisFlatCardColor.Secondary,
        density = MasonryCardDensity.COMPACT,
        border = MasonryCardBorder.SUBDUED,
        content = ComposableSingletonsMasonryCardKt.lambda_5
      )
    }
  }
}
