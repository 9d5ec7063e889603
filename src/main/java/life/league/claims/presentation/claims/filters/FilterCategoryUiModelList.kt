/*
 * A parcelable list of filter categories plus the selected index. selectedCategory returns null
 * when the index falls outside data, for example on an empty list.
 */
package life.league.claims.presentation.claims.filters

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class FilterCategoryUiModelList(
    val data: List<FilterCategoryUIModel>,
    val selectedIndex: Int = 0
) : Parcelable {

    fun selectedCategory(): FilterCategoryUIModel? {
        return data.getOrNull(selectedIndex)
    }
}
