/*
 * Lays out a list as a grid that does not scroll, using Compose rows stacked in a Column. Items
 * fill each row left to right in list order, and leftover slots in the last row become weighted
 * spacers. The two grid composables count rows the same way and walk the list with one index
 * shared by all rows. The second grid also gives each row an intrinsic max height, so the row is
 * as tall as its tallest cell. A helper decides whether a horizontal gap goes before an item, and
 * a preview draws both grids under each theme.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * GridView breaks down elements [items] to rows and columns. [columns] defines how many columns there will be.
 * [horizontalSpacing] sets spacing between items horizontally.
 * [verticalSpacing] sets spacing between rows.
 * [itemPadding] define padding of every item in the grid after horizontal spacing applied above.
 * [content] defines view of every item.
 */
@Composable
fun <T> GenesisNoScrollGridView(
    modifier: Modifier = Modifier,
    columns: Int = 3,
    items: List<T>,
    horizontalSpacing: Dp = GenesisTheme.spacing.none,
    verticalSpacing: Dp = GenesisTheme.spacing.none,
    itemPadding: PaddingValues =
        PaddingValues(
            horizontal = GenesisTheme.spacing.quarter
        ),
    content: @Composable (item: T, itemIndex: Int) -> Unit,
) {
    // Ceiling division. With 7 items and 3 columns, (7 + 2) / 3 gives 3 rows. An empty list gives
    // 0 rows, so only the empty Column is emitted. columns must be at least 1 because it is the
    // divisor.
    val rows = (items.count() + columns - 1) / columns
    // The index is shared by every row and moves forward only when an item is placed. Each row
    // therefore starts where the previous row stopped, instead of restarting at zero.
    var index = 0
    Column(modifier = modifier.fillMaxWidth()) {
        repeat(rows) { row ->
            if (row != 0) {
                // spacing between rows
                if (verticalSpacing == GenesisTheme.spacing.none) {
                    // Passing the theme's none spacing still puts a HalfVerticalSpacer between
                    // rows. Only a value other than none is used as a literal Spacer height.
                    HalfVerticalSpacer()
                } else {
                    Spacer(Modifier.height(verticalSpacing))
                }
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                // Every row emits exactly columns slots. When the list runs out partway through a
                // row, each remaining slot is a weight-1 spacer. With 7 items and 3 columns, the
                // third row holds item 6 and then two spacers, so item 6 keeps roughly the width
                // of one column instead of stretching across the row.
                repeat(columns) { column ->
                    if (index == items.count()) {
                        // fill all spaces in incomplete row with weight spacers
                        Spacer(Modifier.weight(1f))
                    } else {
                        // spacing between every columns
                        if (!isFirstElementInTheRow(index, columns)) {
                            // The gap goes before every item whose index is not a multiple of
                            // columns, so a full row has columns minus 1 gaps. With 3 columns and
                            // an 8dp spacing, 16dp is taken from the width before the weights
                            // share out the rest.
                            Spacer(Modifier.width(horizontalSpacing))
                        }
                        // view with weight width
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .padding(itemPadding),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // itemIndex is the item's position in the whole list, not its column
                            // or row.
                            content(items[index], index)
                        }
                        // The index moves forward only after an item is placed. Spacer slots never
                        // consume an item.
                        index++
                    }
                }
            }
        }
    }
}

/**
 * Returns true when index is a multiple of columns. With 3 columns that is 0, 3 and 6. The double
 * negation is the same as a plain equals-zero check.
 */
fun isFirstElementInTheRow(index: Int, columns: Int) = !(index.mod(columns) != 0)

/**
 * GridView breaks down elements [items] to rows and columns. [columns] defines how many columns there will be.
 * [horizontalSpacing] sets spacing between items horizontally.
 * [verticalSpacing] sets spacing between rows.
 * All the items' view will adjust they height according to tallest item's view in the same row.
 * [itemPadding] define padding of every item in the grid after horizontal spacing applied above.
 * [content] defines view of every item.
 */
@Composable
fun <T> GenesisNoScrollMaxHeightGridView(
    modifier: Modifier = Modifier,
    columns: Int = 3,
    items: List<T>,
    horizontalSpacing: Dp = GenesisTheme.spacing.none,
    verticalSpacing: Dp = GenesisTheme.spacing.none,
    itemPadding: PaddingValues = PaddingValues(
        horizontal = GenesisTheme.spacing.quarter
    ),
    content: @Composable (item: T, itemIndex: Int) -> Unit,
) {
    // Same ceiling division as GenesisNoScrollGridView. columns must be positive here too.
    val rows = (items.count() + columns - 1) / columns
    var index = 0
    Column(modifier = modifier.fillMaxWidth()) {
        repeat(rows) { row ->
            if (row != 0) {
                // spacing between rows
                if (verticalSpacing == GenesisTheme.spacing.none) {
                    HalfVerticalSpacer()
                } else {
                    Spacer(Modifier.height(verticalSpacing))
                }
            }
            // IntrinsicSize.Max fixes the row's height to the largest maximum intrinsic height
            // among its children. Cells that fill their height then match the tallest one in the
            // row. Each row is measured on its own, so different rows can have different heights.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .fillMaxWidth()
            ) {
                // The slot filling, gap placement and index advance follow the same rules as the
                // plain grid above.
                repeat(columns) { column ->
                    if (index == items.count()) {
                        // fill all spaces in incomplete row with weight spacers
                        Spacer(Modifier.weight(1f))
                    } else {
                        // spacing between every columns
                        if (!isFirstElementInTheRow(index, columns)) {
                            Spacer(Modifier.width(horizontalSpacing))
                        }
                        // equal sized (equal to tallest item) views
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .padding(itemPadding),
                            contentAlignment = Alignment.TopStart
                        ) {
                            content(items[index], index)
                        }
                        index++
                    }
                }
            }
        }
    }
}

/**
 * Renders once for each theme supplied by ThemePreviewProvider and is kept out of the generated
 * coverage report.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "GenesisNoScrollGridView")
@Composable
fun NoScrollGridViewSample(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // 6 items in 3 columns make 2 full rows, so this preview never reaches the spacer branch
        // for incomplete rows.
        GenesisNoScrollGridView(
            columns = 3,
            horizontalSpacing = GenesisTheme.spacing.one,
            items = listOf(
                "One",
                "One1",
                "One2",
                "One3",
                "One4",
                "One5"
            ),
            itemPadding = PaddingValues(horizontal = GenesisTheme.spacing.one)
        ) { item, itemIndex ->
            Card {
                // Alternates 100dp and 200dp text heights by index parity, so cells in the same
                // row differ in height. This shows that the plain grid leaves each cell at its own
                // height.
                when (itemIndex % 2) {
                    0 -> {
                        Text(
                            text = "$item 1",
                            modifier = Modifier
                                .height(100.dp)
                                .wrapContentSize()
                                .padding(GenesisTheme.spacing.oneAndQuarter))
                    }
                    1 -> {
                        Text(
                            text = "$item 2",
                            modifier = Modifier
                                .height(200.dp)
                                .wrapContentSize()
                                .padding(GenesisTheme.spacing.oneAndQuarter))
                    }
                }
            }
        }
        // 6 items in 2 columns make 3 rows. Each row pairs an even-indexed 100dp cell with an
        // odd-indexed 200dp cell, so each row's height comes from the 200dp cell.
        GenesisNoScrollMaxHeightGridView(
            items = listOf(
                "One",
                "One",
                "One",
                "One",
                "One",
                "One"
            ),
            columns = 2,
            horizontalSpacing = GenesisTheme.spacing.threeQuarters
        ) { item, itemIndex ->
            Card {
                // The same parity split as the first preview puts short and tall boxes side by
                // side to exercise the max-height sizing.
                when (itemIndex % 2) {
                    0 -> {
                        Box(
                            modifier = Modifier
                                .height(100.dp)
                                .wrapContentSize()
                                .padding(GenesisTheme.spacing.oneAndQuarter),
                            contentAlignment = Alignment.Center
                        ) { Text(text = "$item 1") }
                    }
                    1 -> {
                        Box(
                            modifier = Modifier
                                .height(200.dp)
                                .wrapContentSize()
                                .padding(GenesisTheme.spacing.oneAndQuarter),
                            contentAlignment = Alignment.Center
                        ) { Text(text = "$item 2") }
                    }
                }
            }
        }
    }
}
