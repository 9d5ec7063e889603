/*
 * Draws one filter row of the filters modal's lazy list, followed by a divider. The row picks its
 * filter by index and decides whether to open expanded. It receives that filter's chosen values
 * from a precomputed map, and sends toggles through the handler that edits the draft list shared
 * by every row.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.theme.GenesisTheme

@Composable
private fun LazyItemScope.FilterItem(
    index: Int,
    items: List<FilterUiModel>,
    draftSelections: SnapshotStateList<SelectedFilter>,
    draftSelectionsMap: Map<FilterUiModel, List<FilterValueUiModel>>,
    onDraftFilterSelected: (Int) -> Unit
) {

    val filter =
        items[index]

    // The first row opens expanded while nothing is drafted yet. Otherwise a row opens only if the
    // map holds a non-empty value list for its filter. For example, with drafts only on filter 2,
    // row 0 starts collapsed and row 2 expanded.
    val isSelected =
        if (index == 0 && draftSelections.isEmpty()) true else draftSelectionsMap.get(key = filter)
            ?.isNotEmpty() == true

    FilterSelection(
        filter = filter,
        selectedFilterValues = SelectedFilterValuesList(
            draftSelectionsMap[filter] ?: emptyList()
        ),
        initiallyExpanded = isSelected,
        onFilterSelectionChanged = remember(draftSelections, onDraftFilterSelected) {
            // This handler is remembered per draft list and callback, so it is not rebuilt on
            // every recomposition.
            draftFilterSelectedHandler(
                draftSelections = draftSelections,
                onDraftFilterSelected = onDraftFilterSelected
            )
        }
    )
    GenesisDivider(
        modifier = Modifier.padding(
            vertical = GenesisTheme.spacing.half
        )
    )
}
