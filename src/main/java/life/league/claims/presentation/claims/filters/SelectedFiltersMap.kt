package life.league.claims.presentation.claims.filters

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class SelectedFiltersMap(
    val selection: Map<FilterUiModel, List<FilterValueUiModel>>,
) : Parcelable {
    // Drops the value from every filter, then drops filters left without values.
    fun removeFilter(filterValue: FilterValueUiModel): SelectedFiltersMap =
        copy(selection.mapValues { (_, values) -> values.filter { it != filterValue } }.filterNot { it.value.isEmpty() })
}
