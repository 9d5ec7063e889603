/*
 * Shows the search field in the Compose preview pane once for each theme supplied by
 * ThemePreviewProvider, with empty text and placeholder and a search handler that does nothing.
 */
package life.league.zendedex.carelibrary.components.searchField

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "CareLibrary",
    name = "Search field"
)
@Composable
public fun PreviewSearchField(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // Wrapping in GenesisTheme supplies the spacing, icons and colors that the field reads from
    // GenesisTheme.
    GenesisTheme(theme) {
        CareLibrarySearchField(
            initialSearchParam = "",
            placeholder = "",
            onSearch = {}
        )
    }
}
