/*
 * Builds a FilterCategories composable from fixed data. It passes two categories with numbered
 * placeholder values and labels, each holding an empty filter list, along with a default
 * ClaimsDrawables instance.
 */
package life.league.claims.presentation.claims.v2

import androidx.compose.runtime.Composable
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.claims.filters.FilterCategoryUIModel
import life.league.claims.presentation.claims.filters.FilterCategoryUiModelList
import life.league.claims.presentation.claims.filters.FilterUiModelList

/**
 * The selection callback ignores the index it gets, so tapping a category changes nothing here.
 * The trailing 0 is passed positionally to FilterCategoryUiModelList after the category list.
 */
internal val filterCategoriesLambda1: @Composable () -> Unit = {
    FilterCategories(
        filterCategories = FilterCategoryUiModelList(
            listOf(
                FilterCategoryUIModel(
                    value = "value 1",
                    label = "label 1",
                    filters = FilterUiModelList(emptyList())
                ),
                FilterCategoryUIModel(
                    value = "value 2",
                    label = "label 2",
                    filters = FilterUiModelList(emptyList())
                )
            ),
            0
        ),
        onCategoryIndexSelected = {},
        drawables = ClaimsDrawables()
    )
}
