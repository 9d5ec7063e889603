/*
 * Renders ClaimsScreen with every sample claim and a filter panel that already holds a selection.
 * The panel has two categories and a Service Type radio group offering Pharmacy, and that Pharmacy
 * option is recorded as chosen. Only the success flag is set, so the failure state keeps its
 * ClaimsState default.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.claims.filters.FilterCategoryUIModel
import life.league.claims.presentation.claims.filters.FilterCategoryUiModelList
import life.league.claims.presentation.claims.filters.FilterSelectionUIModel
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterUiModelList
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.filters.SelectedFiltersMap
import life.league.claims.presentation.claimsummary.claimSummaryList
import life.league.claims.presentation.model.PageState

internal object ClaimsScreenPreviewLambda17 {
  @Composable
  operator fun invoke() {
    // The selected-filters map is keyed by a separate RadioGroupFilter built with an empty option
    // list. One slot lambda calls ClaimsScreenPreviewLambda16, which emits nothing, and the final
    // argument is true.
    ClaimsScreen(ClaimsState(isFetchPageSucceeded = PageState.SUCCEEDED, claimsUiModel = ClaimsUiModel(claimsListUiModel = claimSummaryList().items, filterSelection = FilterSelectionUIModel(FilterCategoryUiModelList(listOf(FilterCategoryUIModel("institutional", "Medical", FilterUiModelList(emptyList())), FilterCategoryUIModel("pharmacy", "Pharmacy", FilterUiModelList(emptyList()))), 1), FilterUiModelList(listOf(FilterUiModel.RadioGroupFilter("Service Type", "service", listOf(FilterValueUiModel.Option("pharmacy", "Pharmacy"))))), SelectedFiltersMap(mapOf(FilterUiModel.RadioGroupFilter("Service Type", "service", emptyList()) to listOf(FilterValueUiModel.Option("pharmacy", "Pharmacy"))))))), ClaimsDrawables(), null, false, {}, {}, {}, true, {}, {}, {}, {}, {}, {}, {}, { ClaimsScreenPreviewLambda16() }, {}, {}, {}, {}, true)
  }
}
