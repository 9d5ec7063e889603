/*
 * Renders the dots indicator for three items, with index 1 (the second item) as first visible.
 */
package life.league.genesis.commons.compose.component.carousel

import androidx.compose.runtime.Composable

@Composable
fun LazyRowDotsIndicatorPreview() {

    LazyListDotsIndicatorContent(
        itemCount = 3,
        firstVisibleItemIndex = 1
    )
}
