/*
 * Provides two loading-state building blocks: a shimmering rounded placeholder of a fixed height,
 * and a card shell that hosts caller content. LoadingSurface draws only the shimmer and has no
 * children, while LoadingCard removes all of the card's padding so whatever is placed inside, such
 * as LoadingSurface blocks, controls its own layout.
 */
package life.league.zendedex.experience.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import life.league.genesis.commons.compose.animations.shimmerBackground
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun LoadingSurface(
    height: Dp,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = GenesisTheme.shapes.small
) {
    // Clip comes before shimmerBackground in the chain, so the shimmer is painted inside the
    // rounded shape rather than as a plain rectangle. The content is empty, so the box renders
    // only the shimmer.
    Box(
        modifier = modifier
            .clip(shape)
            .height(height)
            .shimmerBackground(),
        contentAlignment = Alignment.TopStart,
        content = {}
    )
}

@Composable
fun LoadingCard(
    modifier: Modifier = Modifier,
    color: GenesisCardColor = GenesisCardColor.Primary,
    content: @Composable () -> Unit
) {
    // All three padding slots are zeroed, so the content reaches the card's edges. The colors are
    // built from backgroundPrimary and passed alongside the color argument.
    GenesisCard(
        modifier = modifier,
        color = color,
        mainContent = { content() },
        colors = GenesisCardDefaults.colors(
            GenesisTheme.colors.backgroundPrimary
        ),
        headerPadding = PaddingValues(),
        mainContentPadding = PaddingValues(),
        footerPadding = PaddingValues(),
    )
}
