/*
 * Wraps LazyVerticalGrid with a fixed column count and theme-based spacing defaults, and previews
 * it under each theme that ThemePreviewProvider supplies. The preview installs GenesisTheme first
 * so that the grid's default spacing resolves against the previewed theme.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Lays out caller-supplied grid items in a fixed number of columns. The default spacing is read
 * from GenesisTheme.spacing.one each time this is called, so it follows the theme in scope at
 * the call site.
 */
@Composable
fun GenesisGridView(
    modifier: Modifier = Modifier,
    columns: Int = 3,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.one),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(GenesisTheme.spacing.one),
    contentView: LazyGridScope.() -> Unit
) {
    // GridCells.Fixed rejects a count below one, so columns must be positive; the caller's builder
    // runs as the grid's LazyGridScope content.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        content = { contentView() }
    )
}

/**
 * Used only for tooling previews, so it is kept out of coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "GenesisGridView")
@Composable
fun GridViewSample(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Must enclose the grid, since both the padding below and the grid's default arrangements read
    // GenesisTheme.spacing at composition.
    GenesisTheme(theme = theme) {
        GenesisGridView(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            contentView = {
                items(3) { column ->
                    repeat(6) {
                        // The lambda's value is the item index, so the three default-width columns
                        // show labels 0, 1 and 2 in one row.
                        BasicText(text = "Item $column")
                    }
                }
            })
    }
}
