/*
 * Shows one MasonryCarousel in a top-start Column. It has a title, a view-all link, a visible
 * action button and empty click handlers, and MasonryCarouselPreviewContent supplies its content.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun MasonryCarouselPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The carousel receives rowCount = 2 and a fixed 201.dp cardWidth. The modifier comes from
        // DefaultCardPaddings applied through the GenesisTheme.
        MasonryCarousel(
            modifier = DefaultCardPaddings.themeModifier(GenesisTheme),
            title = "Explore the shop",
            viewAllActionLabel = "View All",
            onClickViewAll = {},
            actionLabel = "Go to Store",
            onClickActionButton = {},
            showActionButton = true,
            cardWidth = 201.dp,
            rowCount = 2,
        ) {
            MasonryCarouselPreviewContent()
        }
    }
}
