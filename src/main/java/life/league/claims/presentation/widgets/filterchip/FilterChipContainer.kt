/*
 * Shows the active claim filters as a horizontally scrolling row of removable chips, ending in a
 * clear-all text action. One overload reads a SelectedFilterList, shows only its Option values and
 * reports chip removal and clear-all through two separate callbacks. The other overload reads
 * FilterItems and routes both chip taps and clear-all through a single onItemClick. For clear-all,
 * that overload passes a FilterItem it builds itself, tagged FilterType.CLEAR_ALL. Both preview
 * functions set up the theme but draw no content.
 */
package life.league.claims.presentation.widgets.filterchip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.claims.R
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.modal.SelectedFilter
import life.league.claims.presentation.claims.modal.SelectedFilterList
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The preview applies the selected theme only; its content block is empty, so nothing from this
 * file appears in it.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun FilterChipContainerPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}

// Renders a removable chip for each selected option filter, followed by a clear-all action.
@Composable
fun FilterChipContainer (
    selectedFilters: SelectedFilterList,
    onRemoveFilterClicked: (SelectedFilter) -> Unit,
    onClearAllClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The cast to Option inside the row relies on this filter; without it, any other value kind
    // would throw ClassCastException. If the list holds no Option values, the row still renders,
    // holding only the clear-all action.
    val filterOptions = selectedFilters.list.filter { it.value is FilterValueUiModel.Option }
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(life.league.genesis.core.theme.GenesisTheme.spacing.one, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each chip's remove callback passes back the whole SelectedFilter, not just its label, so
        // the caller can tell which filter to drop.
        items(filterOptions) { selectedFilter ->
            FilterChip(
                filterTitle = (selectedFilter.value as FilterValueUiModel.Option).label,
                onRemoveClicked = { onRemoveFilterClicked(selectedFilter) },
            )
        }
        // This item is appended unconditionally, so clear-all appears even when no chips are
        // shown.
        item {
            GenesisTextAction(
                modifier = Modifier.padding(end = life.league.genesis.core.theme.GenesisTheme.spacing.one).testTag(
                    "ClearAllFilterChip"),
                text = stringResource(R.string.claims_filter_item_clear_all_title),
                onClick = onClearAllClicked,
            )
        }
    }
}

// Renders a chip for each filter item, followed by a clear-all item; nothing when there are no items.
@Composable
fun FilterChipContainer(
    filterItems: FilterItems,
    onItemClick: (FilterItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Unlike the SelectedFilterList overload, an empty item list renders nothing here, not even
    // clear-all.
    if(filterItems.items.isNotEmpty()) {
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items(
                count = filterItems.items.size,
            ) { index ->
                val item = filterItems.items[index]
                val label = item.label
                FilterChip(
                    filterTitle = label,
                    onRemoveClicked = { onItemClick(item) },
                )
            }
            item {
                // Clear-all is sent through the same onItemClick as the chips, so callers must
                // branch on filterType to tell it apart.
                val clearAllItem =
                    FilterItem(
                        label = stringResource(R.string.claims_filter_item_clear_all_title),
                        filterType = FilterType.CLEAR_ALL
                    )
                GenesisTextAction(
                    text = clearAllItem.label,
                    modifier = Modifier.padding(end = GenesisTheme.spacing.one),
                    onClick = { onItemClick(clearAllItem) }
                    )
            }
        }
    }
}

/**
 * Like the first preview, this one renders only the themed wrapper with empty content.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun FilterChipContainerWithUiModelPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}
