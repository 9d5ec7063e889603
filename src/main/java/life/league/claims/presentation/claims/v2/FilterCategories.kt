/*
 * Draws the claim filter categories as a tab row, one tab per entry, each with its model's label
 * and icon. Selection is not held here: the highlighted tab comes from the list's selectedIndex,
 * and a click only hands the tapped model to the caller, who must supply an updated list for the
 * highlight to move.
 */
package life.league.claims.presentation.claims.v2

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

/**
 * With zero or one category nothing is emitted at all, so the modifier and drawables go unused in
 * that case.
 */
@Composable
internal fun FilterCategories(
    filterCategories: FilterCategoryUiModelList,
    onCategoryIndexSelected: (FilterCategoryUIModel) -> Unit,
    drawables: ClaimsDrawables,
    modifier: Modifier = Modifier,
) {
    // The tab row is only shown when there is more than one category to choose from
    if (filterCategories.data.isNotEmpty() && filterCategories.data.size > 1) {
        // The same selectedIndex drives both the row and each tab's selected flag below, so the
        // two stay in step.
        GenesisTabRow(
            selectedTabIndex = filterCategories.selectedIndex,
            modifier = modifier.fillMaxWidth()
        ) {
            // With three categories and selectedIndex 1, only the second tab gets selected true;
            // its click still passes the model, not the index.
            filterCategories.data.forEachIndexed { index, uiModel ->
                GenesisTab(
                    selected = index == filterCategories.selectedIndex,
                    label = uiModel.label,
                    icon = uiModel.getCategoryIcon(drawables),
                    onClick = { onCategoryIndexSelected(uiModel) }
                )
            }
        }
    }
}
