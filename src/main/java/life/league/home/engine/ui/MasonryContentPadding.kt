/*
 * Padding around Masonry content: horizontal, top and bottom, each zero by default.
 */
package life.league.home.engine.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class MasonryContentPadding(
    val horizontal: Dp = 0.dp,
    val top: Dp = 0.dp,
    val bottom: Dp = 0.dp,
)
