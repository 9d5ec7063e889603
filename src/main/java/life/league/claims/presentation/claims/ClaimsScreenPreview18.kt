/*
 * Renders ClaimsScreen for preview in the SUCCEEDED page state. It shows the sample claim
 * summaries from claimSummaryList(), one radio-group filter and one selected filter whose option
 * has the display name "Processing". The remaining arguments are default ClaimsDrawables, a null,
 * booleans and no-op lambdas.
 */
package life.league.claims.presentation.claims

import androidx.compose.runtime.Composable
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.modal.SelectedFilter
import life.league.claims.presentation.claimsummary.claimSummaryList
import life.league.claims.presentation.model.PageState

@Composable
fun ClaimsScreenPreview18() {
    // Arguments are positional, so they must follow ClaimsScreen's parameter order; adding or
    // reordering a parameter there shifts every lambda and boolean below.
    ClaimsScreen(
        ClaimsState(
            pageState = PageState.SUCCEEDED,
            data = ClaimsUiModel(
                claims = claimSummaryList().items,
                filtersUiModel = listOf(FilterUiModel.RadioGroupFilter("", "", emptyList()))
            ),
            selectedFilters = listOf(
                SelectedFilter(
                    filterUiModel = FilterUiModel.RadioGroupFilter("", "", emptyList()),
                    filterVal = FilterValueUiModel.Option(value = "", displayName = "Processing")
                ),
            )
        ),
        ClaimsDrawables(),
        null,
        false,
        {},
        {},
        {},
        true,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        // empty composable content
        {},
        {},
        {},
        {},
        {},
        false,
    )

}
