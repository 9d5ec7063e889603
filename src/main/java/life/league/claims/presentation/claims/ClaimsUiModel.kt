/*
 * Carries the claims data shown on screen once it is mapped from domain results: the claim rows,
 * the flat filter list, the pagination links and the structured filter selection.
 */
package life.league.claims.presentation.claims

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.claims.presentation.claims.filters.FilterCategoryUiModelList
import life.league.claims.presentation.claims.filters.FilterSelectionUIModel
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterUiModelList
import life.league.claims.presentation.claims.filters.PaginationUiModel
import life.league.claims.presentation.claims.filters.SelectedFiltersMap

/**
 * Null claims, filters and pagination mean nothing has been mapped yet. filterSelection instead
 * defaults to empty category, filter and selection collections, so it is never null.
 */
@Parcelize
data class ClaimsUiModel(
    val claims: List<ClaimUiModel>? = null,
    val filters: List<FilterUiModel>? = null,
    val pagination: PaginationUiModel? = null,
    val filterSelection: FilterSelectionUIModel = FilterSelectionUIModel(
        categoryList = FilterCategoryUiModelList(emptyList()),
        filterList = FilterUiModelList(emptyList()),
        selectedFilters = SelectedFiltersMap(emptyMap()))
) : Parcelable
