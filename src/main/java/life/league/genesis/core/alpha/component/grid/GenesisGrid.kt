/*
 * Arranges a list into a grid of equal-width cells, built as Rows inside a Column, and can expose
 * grid collection semantics for accessibility. The content-only overload forwards to the overload
 * that also passes a modifier. That overload chunks items into rows, gives every cell an equal
 * weight and pads a short last row with empty cells. With more than one column, every cell
 * receives the same modifier, backed by one remembered MinimumHeightState: each size change can
 * raise the recorded height, and that height becomes the default minimum for cells that apply the
 * modifier.
 */
package life.league.genesis.core.alpha.component.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import kotlin.math.ceil

/**
 * Lays out [items] in rows of [columns] cells, rendering each item with [content].
 */
@Composable
fun <T : Any> GenesisGrid(
    items: List<T>,
    columns: Int,
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = GenesisTheme.spacing.one,
    horizontalSpacing: Dp = GenesisTheme.spacing.one,
    semantics: Boolean = false,
    content: @Composable (T) -> Unit
) {
    // The lambda drops the modifier argument, so content passed through this overload never
    // applies the shared minimum-height modifier and cells keep their own heights.
    GenesisGrid(
        items = items,
        columns = columns,
        modifier = modifier,
        verticalSpacing = verticalSpacing,
        horizontalSpacing = horizontalSpacing,
        semantics = semantics
    ) { item, _ -> content(item) }
}

/**
 * Lays out [items] in rows of [columns] cells. [itemContent] receives a modifier that,
 * with more than one column, keeps all items at the height of the tallest one seen.
 */
@Composable
fun <T : Any> GenesisGrid(
    items: List<T>,
    columns: Int,
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = GenesisTheme.spacing.one,
    horizontalSpacing: Dp = GenesisTheme.spacing.one,
    semantics: Boolean = false,
    itemContent: @Composable (T, Modifier) -> Unit
) {
    // The caller's modifier is only used on the outer Column, with collection info added when
    // semantics is on and passed through unchanged otherwise.
    val semanticsModifier = if (semantics) {
        modifier.semantics(mergeDescendants = false) {
            // Passes the item count, not the row count; gridCollectionInfo turns it into rows,
            // e.g. 5 items in 2 columns gives ceil(2.5) = 3 rows.
            gridCollectionInfo(
                rowCount = items.size,
                columnCount = columns
            )
        }
    } else {
        modifier
    }

    // One state per grid call, remembered across recompositions, so the tallest height recorded so
    // far survives recomposition.
    val minimumHeightState =
        remember {
            MinimumHeightState()
        }

    // With one column each row holds a single cell, so no height matching is applied.
    val layoutModifier = if (columns > 1) {
        Modifier.minimumHeightModifier(
            state = minimumHeightState,
            density = LocalDensity.current
        )
    } else {
        Modifier
    }

    Column(
        modifier = semanticsModifier,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
    ) {

        // chunked splits e.g. 5 items with 2 columns into rows of 2, 2 and 1; it throws
        // IllegalArgumentException if columns is zero or negative.
        items.chunked(columns).forEachIndexed { rowIndex, row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
                verticalAlignment = Alignment.Top
            ) {

                // Fill the row with data, using [Modifier.weight] to ensure the
                // size is equally distributed across the row.
                row.forEachIndexed { columnIndex, item ->

                    val itemModifier = if (semantics) {
                        // Each cell's row and column index matches the row and column counts
                        // reported on the Column.
                        Modifier.semantics(mergeDescendants = false) {
                            gridCollectionItemInfo(rowIndex = rowIndex, columnIndex = columnIndex)
                        }
                    } else {
                        Modifier
                    }
                    // weight(1f) gives each cell an equal share of the row width left after the
                    // horizontal spacing.
                    Box(modifier = itemModifier.weight(1f)) {
                        // Every item gets the same layoutModifier instance; heights only match if
                        // the item content actually applies it.
                        itemContent(item, layoutModifier)
                    }
                }

                // Pad out any missing item slots cells so the last row is as equally
                // spaced as the full rows.
                if (row.size < columns) {
                    // For 5 items in 2 columns the last row gets one empty weighted box, keeping
                    // its single item at half width instead of full width.
                    repeat(columns - row.size) {
                        Box(modifier = Modifier.weight(weight = 1f))
                    }
                }
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "GenesisGrid",
    name = "Default",
)
@Composable
fun GenesisGridLayoutPreview() {
    GenesisTheme {
        // Five items in two columns, so the last row shows the padding cell.
        GenesisGrid(
            columns = 2,
            items = listOf("alpha", "bravo", "charlie", "delta", "echo")
        ) {
            GenesisCard(
                title = it,
                onClick = {},
                mainContent = {}
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "GenesisGrid",
    name = "Single Column",
)
@Composable
fun GenesisGridLayoutSingleColumnPreview() {
    GenesisTheme {
        GenesisGrid(
            columns = 1,
            items = listOf("alpha", "bravo", "charlie", "delta", "echo")
        ) {
            GenesisCard(
                title = it,
                onClick = {},
                mainContent = {}
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "GenesisGrid",
    name = "AdjustedHeight"
)
@Composable
fun GenesisGridLayoutModifierPreview() {
    GenesisTheme {
        GenesisGrid(
            columns = 2,
            items = listOf("alpha", "bravo", "charlie", "delta", "echo", "hotel", "india")
        ) {
            // Each cell remembers its own selection flag, which the click toggles independently of
            // the other cells.
            var isSelected: Boolean by remember { mutableStateOf(false) }
            SelectableGenesisCard(
                title = it,
                onClick = {
                    isSelected = !isSelected
                },
                selected = isSelected
            )
        }
    }
}

private fun SemanticsPropertyReceiver.gridCollectionInfo(
    rowCount: Int,
    columnCount: Int
) {
    // Avoids dividing by zero when columnCount is 0 by reporting zero rows.
    collectionInfo = CollectionInfo(
        rowCount = if (columnCount == 0) 0 else ceil(rowCount.toFloat() / columnCount).toInt(),
        columnCount = columnCount
    )
}

private fun SemanticsPropertyReceiver.gridCollectionItemInfo(
    rowIndex: Int,
    columnIndex: Int
) {
    collectionItemInfo = CollectionItemInfo(
        rowIndex = rowIndex,
        rowSpan = 1,
        columnIndex = columnIndex,
        columnSpan = 1
    )
}

/**
 * onSizeChanged reports the laid-out size in pixels, which is converted to dp with the given
 * density. The defaultMinSize minimum is whatever state.minHeight holds when this chain is built,
 * and Dp.Unspecified leaves the height unconstrained while nothing is recorded.
 */
private fun Modifier.minimumHeightModifier(
    state: MinimumHeightState,
    density: Density
) = this
    .onSizeChanged { size ->
        val currentHeight = with(density) { size.height.toDp() }
        // A null height counts as 0.dp, so the first positive height is recorded. The value is
        // only ever raised, so a cell that shrinks never lowers the shared minimum.
        if (currentHeight > (state.minHeight ?: 0.dp)) {
            state.minHeight = currentHeight
        }
    }
    .defaultMinSize(minHeight = state.minHeight ?: Dp.Unspecified)
