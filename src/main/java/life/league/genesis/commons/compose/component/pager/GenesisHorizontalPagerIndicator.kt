/*
 * Draws a page indicator as a row of outlined markers, one for each page, with a single filled
 * marker on top. The filled marker slides to the pager's current scroll position. Both layers use
 * the same marker size and spacing, so each page step moves the filled marker by one marker width
 * plus one gap.
 */
package life.league.genesis.commons.compose.component.pager

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisHorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    activeColor: Color = IconThemes.ThemeColors.color(GenesisTheme),
    inactiveColor: Color = TextThemes.TextColors.color(GenesisTheme),
    indicatorWidth: Dp = 8.dp,
    indicatorHeight: Dp = indicatorWidth,
    indicatorSpacing: Dp = indicatorWidth,
    activeShape: Shape = CircleShape,
    inactiveShape: Shape = CircleShape
) {
    // The offset lambda works in whole pixels, so width and spacing are converted once here.
    val indicatorWidthPx = with(LocalDensity.current) { indicatorWidth.roundToPx() }
    val indicatorSpacingPx = with(LocalDensity.current) { indicatorSpacing.roundToPx() }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(indicatorSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A page count of zero draws no outlines.
            repeat(pagerState.pageCount) {
                Box(
                    modifier = Modifier
                        .size(width = indicatorWidth, height = indicatorHeight)
                        .border(
                            border = BorderStroke(1.dp, inactiveColor),
                            shape = inactiveShape
                        )
                )
            }
        }
        // The Box stacks this marker over the row's first slot. The offset below then shifts it
        // right.
        Box(
            modifier = Modifier
                .offset {
                    // The page plus its fractional offset gives a position between pages. It is
                    // clamped to 0..pageCount-1, and the upper bound never drops below 0 when
                    // there are no pages.
                    val scrollPosition =
                        (pagerState.currentPage + pagerState.currentPageOffset).coerceIn(
                            0f,
                            (pagerState.pageCount - 1).coerceAtLeast(0).toFloat()
                        )
                    // For example, with an 8 px marker and an 8 px gap, one step is 16 px, so a
                    // position of 1.5 gives x = 24. The lambda form of offset reads pager state
                    // during layout rather than during composition.
                    IntOffset(
                        x = ((indicatorWidthPx + indicatorSpacingPx) * scrollPosition).toInt(),
                        y = 0
                    )
                }
                .size(width = indicatorWidth, height = indicatorHeight)
                .background(color = activeColor, shape = activeShape)
        )
    }
}
