/*
 * Computes the next ClaimsState for each ClaimsAction by returning a copy of the current state,
 * never changing it in place. Three separate load indicators are tracked: pageState for the whole
 * screen, searchState for filter and category results, and paginationState for next-page loads.
 * Filter and category actions set searchState to LOADING and empty the claim list, and a later
 * outcome action fills the list in again. A Failure outcome only flips the matching indicator to
 * FAILED and keeps whatever claims are already held. Outcome actions are not checked against a
 * prior LOADING state; each one overwrites its indicator when it arrives.
 */
package life.league.claims.presentation.claims

import kotlin.collections.emptyList
import life.league.claims.presentation.claims.filters.FilterCategoryUiModelList
import life.league.claims.presentation.claims.filters.FilterSelectionUIModel
import life.league.claims.presentation.model.PageState
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Exposed as a plain function value so it can be handed to anything that expects a (state, action)
 * -> state reducer; it only delegates to the private reduce extension below.
 */
val claimsReducer: (ClaimsState, ClaimsAction) -> ClaimsState = { state, action -> state.reduce(action) }

/**
 * On Success, ClaimsFetched, ClaimsSearched, ClaimsNextPageLoaded and ClaimsLoaded replace the
 * whole claims model with the response, so after a next-page load the list is exactly what that
 * response holds. FilteredClaimsLoaded swaps only the claim list and keeps the current
 * filterSelection. TryAgainClicked and LoadInitialData leave the existing claim list in place. In
 * OnCategorySelected, indexOf returns -1 when the chosen category is not in the current data, and
 * that -1 is stored as selectedIndex.
 */
@Suppress("CyclomaticComplexMethod")
private fun ClaimsState.reduce(action: ClaimsAction) = when (action) {
    // User Triggered
    is ClaimsAction.PageUninitialized -> this.copy(pageState = PageState.LOADING)
    is ClaimsAction.FiltersSubmitted -> this.copy(
        searchState = PageState.LOADING,
        claims = claims.copy(claims = emptyList()),
        selectedFilters = action.selectedFilters
    )
    is ClaimsAction.FiltersCleared -> this.copy(
        searchState = PageState.LOADING,
        claims = claims.copy(claims = emptyList()),
        selectedFilters = emptyList()
    )

    // Network Success/Failure
    is ClaimsAction.ClaimsFetched -> when (val outcome = action.outcome) {
        is Success -> this.copy(pageState = PageState.SUCCEEDED, claims = outcome.response)
        is Failure -> this.copy(pageState = PageState.FAILED)
    }

    is ClaimsAction.ClaimsSearched -> when (val outcome = action.outcome) {
        is Success -> this.copy(
            searchState = PageState.SUCCEEDED,
            claims = outcome.response,
        )
        is Failure -> this.copy(searchState = PageState.FAILED)
    }

    // Next Page Load Success/Failure
    is ClaimsAction.LoadNextPage -> this.copy(paginationState = PageState.LOADING)
    is ClaimsAction.ClaimsNextPageLoaded -> when (val outcome = action.outcome) {
        is Success -> this.copy(
            paginationState = PageState.SUCCEEDED,
            claims = outcome.response
        )
        is Failure -> this.copy(paginationState = PageState.FAILED)
    }

    is ClaimsAction.TryAgainClicked -> this.copy(searchState = PageState.LOADING)

    // Loading Types
    is ClaimsAction.LoadInitialData -> this.copy(
        pageState = PageState.LOADING,
        claims = claims.copy(filterSelection = action.filterSelection)
    )

    // Grouped Success Types
    is ClaimsAction.ClaimsLoaded -> when (val outcome = action.outcome) {
        is Failure -> this.copy(pageState = PageState.FAILED)
        is Success -> this.copy(pageState = PageState.SUCCEEDED, claims = outcome.response)
    }

    is ClaimsAction.FilteredClaimsLoaded -> when (val outcome = action.outcome) {
        is Failure -> this.copy(searchState = PageState.FAILED)
        is Success -> this.copy(
            searchState = PageState.SUCCEEDED,
            claims = claims.copy(claims = outcome.response.claims),
        )
    }

    is ClaimsAction.OnCategorySelectedFromDeeplinkLoaded -> when (val outcome = action.outcome) {
        is Failure -> this.copy(pageState = PageState.FAILED)
        is Success -> {
            // Both pageState and searchState become SUCCEEDED because this one response serves as
            // the initial load and the filtered result. selectedIndex is the position of the first
            // category whose value equals action.claimType. For example, with values [a, b, c] and
            // claimType b it is 1, and it is -1 when nothing matches. The filterList and
            // selectedFilters are taken from the response's filterSelection as they are.
            this.copy(
                pageState = PageState.SUCCEEDED,
                searchState = PageState.SUCCEEDED,
                claims = claims.copy(
                    claims = outcome.response.claims,
                    filterSelection = outcome.response.filterSelection.copy(
                        categoryList = outcome.response.filterSelection.categoryList.copy(
                            selectedIndex = outcome.response.filterSelection.categoryList.data.indexOfFirst { it.value == action.claimType }
                        ),
                        filterList = outcome.response.filterSelection.filterList,
                        selectedFilters = outcome.response.filterSelection.selectedFilters
                    )
                )
            )
        }
    }

    // Interactions Involving the new Filter Model
    is ClaimsAction.OnCategorySelected -> this.copy(
        searchState = PageState.LOADING,
        claims = claims.copy(
            claims = emptyList(),
            filterSelection = FilterSelectionUIModel(
                categoryList = FilterCategoryUiModelList(
                    data = claims.filterSelection.categoryList.data,
                    selectedIndex = claims.filterSelection.categoryList.data.indexOf(action.selectedCategory)
                ),
                filterList = action.selectedCategory.filters,
                selectedFilters = action.selectedCategory.filters.defaultFilterSelection
            )
        ),
    )

    // Interactions Involving existing Filter Model
    is ClaimsAction.OnSelectedFiltersUpdate -> this.copy(
        searchState = PageState.LOADING,
        claims = claims.copy(
            claims = emptyList(),
            filterSelection = claims.filterSelection.copy(
                selectedFilters = action.selectedFilters
            )
        ),
    )

    is ClaimsAction.RemoveFilter -> this.copy(
        searchState = PageState.LOADING,
        claims = claims.copy(
            claims = emptyList(),
            filterSelection = claims.filterSelection.removeSelectedFilter(
                filterValue = action.filterValue
            )
        ),
    )

    is ClaimsAction.ClearFilters -> this.copy(
        searchState = PageState.LOADING,
        claims = claims.copy(
            claims = emptyList(),
            filterSelection = claims.filterSelection.resetFilterSelection()
        ),
    )

    // Any other action leaves the state unchanged
    else -> this
}
