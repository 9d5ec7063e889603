/*
 * Shows a MasonryCarousel with a title button and a bottom button, both with empty click handlers,
 * inside a Column aligned to the top start.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

@Composable
private fun MasonryCarouselPreviewActions() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // MasonryCarousel passes a Modifier into this trailing lambda, and
        // MasonryCarouselPreviewItem builds both cards from it.
        MasonryCarousel(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            title = "Explore the shop",
            titleButtonText = "View All",
            bottomButtonText = "Go to Store",
            titleButtonOnClick = {},
            bottomButtonOnClick = {},
        ) { modifier ->
            MasonryCarouselPreviewItem(modifier)
        }
    }
}
