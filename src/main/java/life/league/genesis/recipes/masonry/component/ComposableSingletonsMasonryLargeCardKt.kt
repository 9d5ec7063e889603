/*
 * Builds a preview-style composable that stacks three MasonryLargeCard calls top-to-bottom in one
 * padded column, separated by spacers. Each call changes which optional arguments it passes, so
 * together they exercise the card's different argument sets.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

// Sample content showing the MasonryLargeCard variants: default, custom padding and without an image.
object ComposableSingletonsMasonryLargeCardKt {
  /**
   * A composable lambda held as a value rather than a function, so it can only run inside a
   * composition, which painterResource and remember both need.
   */
  internal val lambda1: @Composable () -> Unit = {
    Column(
      modifier = Modifier.fillMaxHeight().padding(GenesisTheme.spacing.one),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Passes neither onClick nor cardContentPadding, so MasonryLargeCard's own defaults for
      // those apply.
      MasonryLargeCard(
        title = "Masonry Large Card",
        imageContentDescription = "",
        eyebrow = "eyebrow",
        body = "Large card body",
        imageUrl = "",
        imagePlaceholder = painterResource(id = GenesisTheme.icons.capability.marketplace),
      )
      OneAndHalfVerticalSpacer()
      // remember keeps the same no-op click lambda across recompositions. Padding is supplied as a
      // lambda returning PaddingValues rather than as a value.
      MasonryLargeCard(
        title = "Masonry Large Card",
        imageContentDescription = "",
        eyebrow = "eyebrow",
        body = "Large card body. Lorem ipsum modulo mache demo island merits, custom padding",
        imageUrl = "",
        imagePlaceholder = painterResource(id = GenesisTheme.icons.capability.marketplace),
        onClick = remember { {} },
        cardContentPadding = { PaddingValues(GenesisTheme.spacing.half) },
      )
      OneAndHalfVerticalSpacer()
      // Matches the second card's click and padding but passes no imagePlaceholder.
      MasonryLargeCard(
        title = "Masonry Large Card with no image",
        imageUrl = "",
        imageContentDescription = "",
        eyebrow = "eyebrow",
        body = "Large card body. Lorem ipsum modulo mache demo island merits, custom padding",
        onClick = remember { {} },
        cardContentPadding = { PaddingValues(GenesisTheme.spacing.half) },
      )
    }
  }
}
