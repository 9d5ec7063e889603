package life.league.zendedex.challenges.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A reusable horizontal carousel that displays a list of items
 * using a LazyRow with adaptive item widths.
 *
 * It automatically adjusts its layout based on the number of items:
 * - No items: nothing is shown
 * - One item: takes the full available width (minus padding)
 * - Multiple items: each takes a proportional width (weight of the available width)
 * - Horizontal scrolling with fixed item sizes
 *
 * @param items List of items to be displayed
 * @param modifier Optional modifier for the carousel container
 * @param horizontalPadding Horizontal content padding of the carousel
 * @param horizontalArrangement Arrangement between items
 * @param itemWeight Width proportion (0.0-1.0) used when there are multiple items
 * @param itemUi Composable lambda defining how each item is rendered
 */
@Composable
fun <T> ZendeDexCarousel(
    items: List<T>,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 0.dp,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    itemWeight: Float = 1f,
    itemUi: @Composable BoxScope.(T) -> Unit,
) {
    // Returning before any layout means an empty list takes up no space.
    if (items.isEmpty()) return

    // BoxWithConstraints supplies the maxWidth that the item widths are derived from.
    BoxWithConstraints(modifier = modifier) {
        val itemWidth = if (items.size == 1) {
            // A single item fills the width left inside the content padding on both sides, e.g.
            // 360dp wide with 16dp padding gives 328dp.
            maxWidth - (horizontalPadding * 2)
        } else {
            (maxWidth * itemWeight)
        }

        LazyRow(
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = horizontalArrangement
        ) {
            items(items) { item ->
                Box(
                    modifier = Modifier.width(itemWidth),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Runs in the Box's BoxScope, so itemUi can align its content inside the
                    // fixed-width slot.
                    itemUi(item)
                }
            }
        }
    }
}
