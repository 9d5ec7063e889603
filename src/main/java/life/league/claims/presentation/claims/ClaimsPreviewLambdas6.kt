/*
 * Renders ClaimsScreen with loadingState SUCCEEDED and uploadState FAILED. Only the filters
 * argument of ClaimsUiModel is set, so every other field takes its default. The callbacks are
 * empty private functions passed by position in ClaimsScreen's parameter order. The slot receives
 * the empty ClaimsPreviewLambdas5.content, and the last argument is false, where the sibling
 * preview passes true.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.claims.filters.FilterCategoryUIModel
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.filters.SelectedFiltersMap
import life.league.claims.presentation.model.PageState

// Preview of the claims screen whose second page state has failed.
object ClaimsPreviewLambdas6 {
  /**
   * Pairing a succeeded load with a failed upload state isolates the upload failure case; changing
   * either value changes which branch the preview shows.
   */
  val content: @Composable () -> Unit = {
    val state = ClaimsState(
      loadingState = PageState.SUCCEEDED,
      uploadState = PageState.FAILED,
      uiModel = ClaimsUiModel(
        filters = listOf(FilterUiModel.RadioGroupFilter("", "", listOf())),
      ),
    )
    val drawables = ClaimsDrawables()
    ClaimsScreen(
      state,
      drawables,
      null,
      false,
      ::onEnabledChanged,
      ::onVisibilityChanged,
      ::onFlagChanged,
      true,
      ::onResetClick,
      ::onOptionToggled,
      ::onClaimSelected,
      ::onItemsChanged,
      ::onCloseClick,
      ::onBackClick,
      ::onCancelClick,
      ClaimsPreviewLambdas5.content,
      ::onCategorySelected,
      ::onFiltersApplied,
      ::onFilterValueSelected,
      ::onConfirmClick,
      false
    )
  }

  /**
   * None of these handlers update state, so the failed upload state shown here stays fixed
   * whatever is tapped.
   */
  private fun onEnabledChanged(enabled: Boolean) {}

  private fun onVisibilityChanged(visible: Boolean) {}

  private fun onFlagChanged(flag: Boolean) {}

  private fun onResetClick() {}

  private fun onOptionToggled(selected: Boolean) {}

  private fun onClaimSelected(claim: ClaimUiModel) {}

  private fun onItemsChanged(items: List<*>) {}

  private fun onCloseClick() {}

  private fun onBackClick() {}

  private fun onCancelClick() {}

  private fun onCategorySelected(category: FilterCategoryUIModel) {}

  private fun onFiltersApplied(filters: SelectedFiltersMap) {}

  private fun onFilterValueSelected(filterValue: FilterValueUiModel) {}

  /**
   * Confirm is a no-op, so the preview never leaves the failed upload state.
   */
  private fun onConfirmClick() {}
}
