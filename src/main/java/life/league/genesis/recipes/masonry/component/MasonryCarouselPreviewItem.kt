/*
 * Fills a RowScope with two identical MasonryLargeCard samples and a horizontal spacer between
 * them. This is the item content for the carousel preview. Each card adds a 201.dp width to the
 * modifier it is given.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.recipes.masonry.R

@Composable
internal fun RowScope.MasonryCarouselPreviewItem(
    modifier: Modifier,
) {
    // The given modifier starts the chain here, so whatever the carousel set comes before the
    // width.
    MasonryLargeCard(
        title = "4 Skills To Help You Manage Stress for Good",
        imageUrl = "",
        body = "Learn how you can fine-tune your serenity skills to discover the calm within.",
        eyebrow = "test",
        imagePlaceholder = painterResource(id = R.drawable.preview_img_placeholder),
        modifier = modifier.width(201.dp)
    )
    OneHorizontalSpacer()
    // The same text and image as the first card, so both items have the same content.
    MasonryLargeCard(
        title = "4 Skills To Help You Manage Stress for Good",
        imageUrl = "",
        body = "Learn how you can fine-tune your serenity skills to discover the calm within.",
        eyebrow = "test",
        imagePlaceholder = painterResource(id = R.drawable.preview_img_placeholder),
        modifier = modifier.width(201.dp)
    )
}
