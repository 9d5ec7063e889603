/*
 * Wraps LazyVerticalGrid so callers pass a list, a column rule and per-item content. Row and
 * column gaps default to the theme's single spacing unit.
 */
package life.league.genesis.core.alpha.component.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun <T>GenesisLazyGrid(
    items: List<T>,
    columnCount: GridCells,
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = GenesisTheme.spacing.one,
    horizontalSpacing: Dp = GenesisTheme.spacing.one,
    content: @Composable LazyGridItemScope.(T) -> Unit
) {
    // spacedBy puts gaps only between neighbouring cells, not before the first or after the last
    // row or column.
    LazyVerticalGrid(
        columns = columnCount,
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing)
    ) {
        // Each list element is passed once to content, inside the grid item scope; an empty list
        // draws no cells.
        items(items, itemContent = content)
    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisLazyGridLayoutPreview() {
    GenesisTheme {

    }
}
