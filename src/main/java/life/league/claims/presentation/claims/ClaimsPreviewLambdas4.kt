/*
 * Builds one fixed ClaimsState and renders ClaimsScreen with it. The state has a succeeded loading
 * state, the sample claims from claimSummaryList, one radio-group filter, and a filter selection
 * with two labelled categories whose filter lists are empty. Every callback is a private function
 * with an empty body, so interacting with the preview changes nothing. The arguments are passed by
 * position, so their order must follow ClaimsScreen's parameter list. The composable slot is
 * filled with ClaimsPreviewLambdas3.content.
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

// Preview of the claims screen with loaded claims and two filter categories.
object ClaimsPreviewLambdas4 {
  /**
   * The state is created inside the lambda and not remembered, so each recomposition rebuilds the
   * same fixed data and no user action can alter it.
   */
  val content: @Composable () -> Unit = {
    val state = ClaimsState(
      loadingState = PageState.SUCCEEDED,
      uiModel = ClaimsUiModel(
        claimSummaryList().items,
        listOf(FilterUiModel.RadioGroupFilter("", "", listOf())),
        selectedFilters = FilterSelectionUIModel(
          categories = FilterCategoryUiModelList(listOf(FilterCategoryUIModel("value1", "label1", FilterUiModelList(
            listOf(),
          )), FilterCategoryUIModel("value2", "label2", FilterUiModelList(
            listOf(),
          ))), 0),
          selectableFilters = FilterUiModelList(listOf()),
          selectedFilterValues = SelectedFiltersMap(emptyMap()),
        )
      ),
    )
    val drawables = ClaimsDrawables()
    ClaimsScreen(
      state,
      drawables,
      null,
      false,
      ::onToggleChecked,
      ::onSearchFocusChanged,
      ::onExpandChanged,
      true,
      ::onDismissFilters,
      ::onSwitchChanged,
      ::onClaimClick,
      ::onSelectionChanged,
      ::onRetryFilters,
      ::onClearFilters,
      ::onRefreshClick,
      ClaimsPreviewLambdas3.content,
      ::onFilterCategoryClick,
      ::onSelectedFiltersChanged,
      ::onFilterValueClick,
      ::onRetryClick,
      true
    )
  }

  /**
   * Each handler below exists only to supply a function reference whose signature matches one
   * ClaimsScreen callback parameter; all of them ignore their arguments.
   */
  private fun onToggleChecked(checked: Boolean) {}

  private fun onSearchFocusChanged(focused: Boolean) {}

  private fun onExpandChanged(expanded: Boolean) {}

  private fun onDismissFilters() {}

  private fun onSwitchChanged(checked: Boolean) {}

  private fun onClaimClick(claim: ClaimUiModel) {}

  /**
   * The star-projected list type lets this reference match the selection callback without naming
   * the element type.
   */
  private fun onSelectionChanged(selectionChanges: List<*>) {}

  private fun onRetryFilters() {}

  private fun onClearFilters() {}

  private fun onRefreshClick() {}

  /**
   * The three filter handlers take the filter model types, so they type-check against the screen's
   * filter callbacks even though both category filter lists here are empty.
   */
  private fun onFilterCategoryClick(category: FilterCategoryUIModel) {}

  private fun onSelectedFiltersChanged(filters: SelectedFiltersMap) {}

  private fun onFilterValueClick(filterValue: FilterValueUiModel) {}

  /**
   * Retry does nothing, so the preview stays in its SUCCEEDED state.
   */
  private fun onRetryClick() {}
}
