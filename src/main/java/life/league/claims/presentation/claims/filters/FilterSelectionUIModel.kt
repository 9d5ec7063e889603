/*
 * Holds the filter screen state: categories, available filters and the selected values keyed by
 * filter. Unless given, the selection starts as filterList's default selection. Each change
 * returns a new copy rather than changing this one.
 */
package life.league.claims.presentation.claims.filters

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterSelectionUIModel(
    val categoryList: FilterCategoryUiModelList = FilterCategoryUiModelList(data = emptyList(), selectedIndex = 0),
    val filterList: FilterUiModelList = FilterUiModelList(data = emptyList()),
    val selectedFilters: SelectedFiltersMap = filterList.defaultFilterSelection
) : Parcelable {
    /**
     * Counts values across all filters, so two values under one key and one under another give 3.
     */
    val selectedFilterCount: Int
        get() = selectedFilters.selection.values.flatten().size

    val selectedFilterList: SelectedFilterValuesList
        get() = SelectedFilterValuesList(list = selectedFilters.selection.values.flatten())

    /**
     * True when at least one filter in filterList has a default selection.
     */
    fun hasDefaultFilters(): Boolean {
        return filterList.defaultFilterSelection.selection.isNotEmpty()
    }

    fun removeSelectedFilter(filterValue: FilterValueUiModel): FilterSelectionUIModel {
        return this.copy(
            selectedFilters = selectedFilters.removeFilter(filterValue = filterValue)
        )
    }

    /**
     * Restores the defaults rather than clearing, so filters with defaults stay selected after a
     * reset.
     */
    fun resetFilterSelection(): FilterSelectionUIModel {
        return copy(selectedFilters = filterList.defaultFilterSelection)
    }
}
