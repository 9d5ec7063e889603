/*
 * Draws a centered row of dots, one for each item in a lazy list, and highlights the dot for the
 * item the scroll position marks as current. LazyRowDotsIndicator reads the item count and the
 * selected index from the LazyListState through derived states, so it recomposes only when those
 * values change. It then passes both values to the private content composable that draws the dots.
 * The preview calls that content directly, with four dots and the first one selected, for each
 * theme from ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import styling.actionPrimaryColor
import styling.paddingOne
import life.league.genesis.commons.R
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
private fun LazyListDotsIndicatorContent(
    count: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .paddingOne(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer goes before every dot except the first, so count dots have count minus one
        // gaps between them; a count of zero draws no dots.
        repeat(count) { index ->
            val painter = if (index == selectedIndex) {
                painterResource(R.drawable.im_dot_selected)
            } else {
                painterResource(R.drawable.im_dot_unselected)
            }
            if (index > 0) {
                ThreeQuartersHorizontalSpacer()
            }
            // A null contentDescription makes the dots decorative, and the tint gives both
            // drawables the same actionPrimaryColor.
            Image(
                painter = painter,
                contentDescription = null,
                colorFilter = ColorFilter.tint(actionPrimaryColor)
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview("Lazy row dots indicator", group = "Carousel")
@Composable
fun LazyListDotsIndicatorContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        val indicatorCount = 4
        LazyListDotsIndicatorContent(indicatorCount, 0)
    }
}

@Composable
fun LazyRowDotsIndicator(
    state: LazyListState,
    modifier: Modifier = Modifier,
) {
    // Keyed on state, so passing a new LazyListState rebuilds the derived value; derivedStateOf
    // notifies readers only when the total count actually changes.
    val indicatorCount by remember(state) {
        derivedStateOf { state.layoutInfo.totalItemsCount }
    }

    // An empty list draws no indicator row at all.
    if (indicatorCount == 0) return

    // The next item counts as selected once the first visible one is scrolled past half its size
    val indicatorSelectedIndex by remember(state) {
        derivedStateOf {
            state.firstVisibleItemIndex.let { firstVisibleItemIndex ->
                val firstVisibleItemFromLayoutInfo = state
                    .layoutInfo
                    .visibleItemsInfo
                    .first()
                // For example, with a first item 300 px wide the threshold is 150, so a scroll
                // offset of 150 selects the next index and an offset of 149 keeps the current one.
                val offsetToCompare = firstVisibleItemFromLayoutInfo.size / 2
                val firstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset
                if (firstVisibleItemScrollOffset >= offsetToCompare) firstVisibleItemIndex + 1
                else firstVisibleItemIndex
            }
        }
    }

    LazyListDotsIndicatorContent(
        count = indicatorCount,
        selectedIndex = indicatorSelectedIndex,
        modifier = modifier
    )
}
