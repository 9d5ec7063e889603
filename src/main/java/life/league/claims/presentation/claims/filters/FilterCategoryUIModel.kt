/*
 * A parcelable category of claims filters with a value key, a label and its filters.
 * getCategoryIcon gives a tab icon only for the "institutional" and "pharmacy" values and null for
 * any other value.
 */
package life.league.claims.presentation.claims.filters

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import life.league.claims.configuration.ClaimsDrawables

@Parcelize
data class FilterCategoryUIModel(
    val value: String,
    val label: String,
    val filters: FilterUiModelList = FilterUiModelList(data = emptyList())
) : Parcelable {
    fun getCategoryIcon(drawables: ClaimsDrawables): Int? {
        return when (value) {
            "institutional" -> drawables.institutionalTabIcon
            "pharmacy" -> drawables.pharmacyTabIcon
            else -> null
        }
    }
}
