/*
 * Renders ClaimsScreen in a preview state whose page fetch is flagged as both succeeded and
 * failed, with one blank radio-group filter and cursor pagination.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.domain.model.PaginationStrategy
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.PaginationUiModel
import life.league.claims.presentation.claimsummary.claimSummaryList
import life.league.claims.presentation.model.PageState

internal object ClaimsScreenPreviewLambda15 {
  @Composable
  operator fun invoke() {
    // subList(0, 1) keeps only the first sample claim and throws if claimSummaryList yields no
    // items. The final argument is false, where ClaimsScreenPreviewLambda17 passes true.
    ClaimsScreen(ClaimsState(isFetchPageSucceeded = PageState.SUCCEEDED, isFetchPageFailed = PageState.FAILED, claimsUiModel = ClaimsUiModel(claimSummaryList().items.subList(0, 1), listOf(FilterUiModel.RadioGroupFilter("", "", emptyList())), PaginationUiModel(PaginationStrategy.CURSOR, 2, "", null, "123"))), ClaimsDrawables(), null, false, {}, {}, {}, true, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, false)
  }
}
