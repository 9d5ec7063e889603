/*
 * Compose preview of the claims filter categories, built from a STATUS and a TYPE category under
 * each theme ThemePreviewProvider yields.
 */
package life.league.claims.presentation.claims.v2

// The preview of FilterCategories.kt, in a file of its own: it builds FilterCategoryUiModelList(list, drawables), STATUS/TYPE
// and buildClaimsDrawables, which nothing declares.

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.claims.filters.FilterCategoryUIModel
import life.league.claims.presentation.claims.filters.FilterCategoryUiModelList
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun FilterCategoriesPreview(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(incomingTheme = theme) {
        // selectedIndex 0 picks the first entry of list, so STATUS is the selected category in
        // this preview.
        val filterCategories = FilterCategoryUiModelList(
            selectedIndex = 0,
            list = listOf(FilterCategoryUIModel.STATUS, FilterCategoryUIModel.TYPE),
            drawables = buildClaimsDrawables()
        )
        // buildClaimsDrawables is called again here instead of reusing the value passed into the
        // model. The no-op selection callback leaves selectedIndex at 0, so tapping TYPE does not
        // change the preview.
        FilterCategories(
            filterCategories = filterCategories,
            onCategoryIndexSelected = { },
            drawables = buildClaimsDrawables()
        )
    }
}
