package life.league.home.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Width of each carousel card: a lone card spans the screen less the side paddings; with more
 * cards each takes itemWidthFraction of the screen, so the next card's edge shows.
 */
@Composable
fun calculateItemWidth(itemsAmount: Int, itemWidthFraction: Float, horizontalContentPadding: Dp): Dp {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    return if (itemsAmount <= 1) screenWidth - horizontalContentPadding * 2 else screenWidth * itemWidthFraction
}
