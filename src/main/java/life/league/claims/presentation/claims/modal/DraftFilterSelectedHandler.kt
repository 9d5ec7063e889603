/*
 * Builds the callback a filter row calls when a value is toggled. It updates the shared draft
 * list, then reports the new draft count.
 */
package life.league.claims.presentation.claims.modal

import androidx.compose.runtime.snapshots.SnapshotStateList

internal fun draftFilterSelectedHandler(
    draftSelections: SnapshotStateList<SelectedFilter>,
    onDraftFilterSelected: (Int) -> Unit
) = { selectedFilter: SelectedFilter, isSelected: Boolean ->
    if (isSelected) {
        // Always add selection to the top
        draftSelections.add(
            index = 0,
            element = selectedFilter
        )
    } else {
        // remove deletes the first equal entry. If none matches, the list is unchanged but the
        // count is still reported.
        draftSelections.remove(selectedFilter)
    }
    onDraftFilterSelected.invoke(
        draftSelections.size
    )
}
