/*
 * Places two sample MasonryLargeCard items in a row, separated by a spacer. Each card starts from
 * a new Modifier, is fixed at 201.dp wide, and then takes the caller's minHeightModifier, so only
 * the caller sets the height rule.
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
private fun RowScope.MasonryCarouselMinHeightPreview(
    minHeightModifier: Modifier,
) {
    // The row's own modifiers never reach this card. Only minHeightModifier is added, and it comes
    // after the width. imageUrl is empty, and the placeholder is a drawable resource.
    MasonryLargeCard(
        title = "4 Skills To Help You Manage Stress for Good",
        imageUrl = "",
        body = "Learn how you can fine-tune your serenity skills to discover the calm within.",
        eyebrow = "test",
        imagePlaceholder = painterResource(id = R.drawable.preview_img_placeholder),
        modifier = Modifier
            .width(201.dp)
            .then(minHeightModifier)
    )
    OneHorizontalSpacer()
    // Same modifier chain as the first card; only the title and body text differ.
    MasonryLargeCard(
        title = "Why Gut Health Matters",
        imageUrl = "",
        body = "Discover how your gut health affects your mood, immune system, and more.",
        eyebrow = "test",
        imagePlaceholder = painterResource(id = R.drawable.preview_img_placeholder),
        modifier = Modifier
            .width(201.dp)
            .then(minHeightModifier)
    )
}
