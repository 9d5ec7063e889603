/*
 * Derives the starting filter selection from each option's default flag.
 */
package life.league.claims.presentation.claims.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A thin wrapper over a list of [FilterUiModel].
 */
@Parcelize
data class FilterUiModelList(
    val data: List<FilterUiModel>
) : Parcelable {
    val defaultFilterSelection: SelectedFiltersMap
        get() = SelectedFiltersMap(
            selection = data.filter {
                // Filters with no default option are left out of the map rather than mapped to an
                // empty list.
                it.options.any { option -> option.default }
            }.associateWith { filter ->
                filter.options.filter { option -> option.default }
            }
        )
}
