/*
 * Builds the V2 claims UI models from domain filters and search results. Filters that have
 * children become categories, and the visible filter list comes either from the first filter's
 * children or from all the filters. Search results either replace the claim list or are appended
 * to it.
 */
package life.league.claims.presentation.claims.v2.mapper

import life.league.claims.domain.model.claimsfilter.ClaimsFilter
import life.league.claims.domain.model.claimssearch.ClaimsSearchResult
import life.league.claims.presentation.claims.ClaimUiModel
import life.league.claims.presentation.claims.ClaimsUiModel
import life.league.claims.presentation.claims.filters.FilterCategoryUIModel
import life.league.claims.presentation.claims.filters.FilterCategoryUiModelList
import life.league.claims.presentation.claims.filters.FilterSelectionUIModel
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterUiModelList
import life.league.claims.presentation.claims.toClaimUiModel
import life.league.claims.presentation.claims.toPaginationUiModel
import life.league.claims.presentation.claims.toFilterUiModel

fun List<ClaimsFilter>.toFilterCategoryUIModel(): List<FilterCategoryUIModel> {
    // Each filter's key becomes the category value, and null children give an empty filter list.
    return map { filter ->
        FilterCategoryUIModel(
            value = filter.key,
            label = filter.label,
            filters = FilterUiModelList(filter.children?.toFilterUiModel().orEmpty())
        )
    }
}

fun toV2FilterUiModel(filters: List<ClaimsFilter>?): FilterSelectionUIModel {
    // Filters that have children are shown as categories
    val categories =
        filters?.filter { it.children.isNullOrEmpty().not() }?.toFilterCategoryUIModel().orEmpty()

    // Example: filters [A with children a1, a2; B with child b1] give categories A and B and the
    // list a1, a2. Filters [C, D] with no children give no categories and the list C, D. Null
    // filters give both empty.
    val filterUiModelList: List<FilterUiModel> = if (categories.isNotEmpty()) {
        // The children are read from the first element of filters, not from the first category.
        filters?.firstOrNull()?.children?.toFilterUiModel().orEmpty()
    } else {
        filters?.toFilterUiModel().orEmpty()
    }

    return FilterSelectionUIModel(
        categoryList = FilterCategoryUiModelList(categories),
        FilterUiModelList(filterUiModelList)
    )
}

fun ClaimsSearchResult.toClaimsUiModelV2(
    filters: FilterSelectionUIModel,
): ClaimsUiModel {
    return ClaimsUiModel(
        claims = this@toClaimsUiModelV2.claims.map { it.toClaimUiModel() },
        pagination = this@toClaimsUiModelV2.pagination?.toPaginationUiModel(),
        filterSelection = filters
    )
}

fun ClaimsSearchResult.appendToClaimsUiModelV2(
    filters: FilterSelectionUIModel,
    currentClaimsUiModelList: List<ClaimUiModel>?
): ClaimsUiModel {
    return ClaimsUiModel(
        claims = buildList {
            // Earlier pages come first so that the new results follow them. A null current list
            // leaves only the new page, and pagination comes from the new result alone.
            addAll(currentClaimsUiModelList.orEmpty())
            addAll(
                this@appendToClaimsUiModelV2.claims.map {
                    it.toClaimUiModel()
                }
            )
        },
        pagination = this@appendToClaimsUiModelV2.pagination?.toPaginationUiModel(),
        filterSelection = filters
    )
}
