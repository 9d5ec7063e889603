/*
 * Converts the filter screen's UI selection into domain ClaimsFilter lists. When a category is
 * selected, the result is one category filter with the mapped selected filters nested as its
 * children; otherwise the selected filters are returned as a flat list.
 */
package life.league.claims.presentation.claims.v2.mapper

import life.league.claims.domain.model.claimsfilter.ClaimsFilter
import life.league.claims.domain.model.claimsfilter.ClaimsFilterValue
import life.league.claims.domain.model.claimsfilter.ClaimsFilterValueOption
import life.league.claims.presentation.claims.filters.FilterSelectionUIModel
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.SelectedFiltersMap

fun FilterSelectionUIModel.mapToDomain(): List<ClaimsFilter> {
    val parentCategory = categoryList.selectedCategory()
    // The category node is SINGLE_SELECT with null options, and its children are null rather than
    // an empty list when nothing is selected inside it.
    return parentCategory?.let { category ->
        listOf(
            ClaimsFilter(
                label = category.label,
                key = category.value,
                value = ClaimsFilterValue(
                    type = ClaimsFilterValue.Type.SINGLE_SELECT,
                    options = null
                ),
                children = selectedFilters.takeIf { it.selection.isNotEmpty() }?.mapToDomain()
            )
        )
    } ?: selectedFilters.mapToDomain()
}

fun SelectedFiltersMap.mapToDomain(): List<ClaimsFilter> {
    // Each selection entry keeps its filter's label and key. Checkbox groups become MULTI_SELECT
    // and radio groups become SINGLE_SELECT; the when has no else branch, so any new FilterUiModel
    // subtype needs a branch here.
    return selection.map { (filterUiModel, options) ->
        ClaimsFilter(
            label = filterUiModel.label,
            key = filterUiModel.key,
            value = ClaimsFilterValue(
                type = when (filterUiModel) {
                    is FilterUiModel.CheckboxGroupFilter -> ClaimsFilterValue.Type.MULTI_SELECT
                    is FilterUiModel.RadioGroupFilter -> ClaimsFilterValue.Type.SINGLE_SELECT
                },
                options = options.map { option ->
                    ClaimsFilterValueOption(
                        label = option.label,
                        value = option.value,
                        default = option.default,
                    )
                },
            )
        )
    }
}
