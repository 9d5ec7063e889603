/*
 * Builds the side effects of the claims screen, each a factory that takes use cases or analytics
 * trackers and returns a suspend function of dispatch, current state and the action just handled.
 * Fetch and search effects call a use case, map its outcome into a UI model, wrap that in a result
 * action and hand it to dispatch, so results come back into the store as new actions. The V1
 * effects read state.selectedFilters and state.claims.filters, while the V2 effect reads
 * state.claims.filterSelection. The analytics effect only logs and never dispatches.
 */
package life.league.claims.presentation.claims

import life.league.claims.analytics.ClaimsSummaryFilterAnalytics
import life.league.claims.analytics.ClaimsSummaryHelpfulLinkAnalytics
import life.league.claims.analytics.ClaimsSummaryLandingAnalytics
import life.league.claims.domain.model.claimssearch.ClaimsSearch
import life.league.claims.domain.model.claimssearch.ClaimsSearchV2
import life.league.claims.domain.usecases.FetchClaimsUseCase
import life.league.claims.domain.usecases.SearchClaimsUseCase
import life.league.claims.domain.usecases.v2.FetchClaimsAndFiltersUseCaseV2
import life.league.claims.domain.usecases.v2.FetchFiltersAndClaimsFromClaimTypeKeyUseCase
import life.league.claims.domain.usecases.v2.SearchClaimsUseCaseV2
import life.league.claims.presentation.claims.filters.FilterValueUiModel
import life.league.claims.presentation.claims.v2.mapper.appendToClaimsUiModelV2
import life.league.claims.presentation.claims.v2.mapper.mapToDomain
import life.league.claims.presentation.claims.v2.mapper.toClaimsUiModelV2

/**
 * Reacts only to PageUninitialized and ignores the state. Whatever the use case returns is wrapped
 * in ClaimsFetched and dispatched, so each such action leads to exactly one dispatch.
 */
fun fetchClaimsSideEffect(
    fetchClaimsUseCase: FetchClaimsUseCase
): suspend ((ClaimsAction) -> Unit, ClaimsState, ClaimsAction) -> Unit = { dispatch, _, action ->
    if (action is ClaimsAction.PageUninitialized) {
        fetchClaimsUseCase()
            .mapSuccess { it.toClaimsUiModel() }
            .let(ClaimsAction::ClaimsFetched)
            .let(dispatch)
    }
}

/**
 * Chooses a use case by action type. Every handled branch dispatches exactly one result action,
 * and unlisted actions fall to the else branch and do nothing.
 */
fun fetchClaimsSideEffectV2(
    fetchClaimsAndFiltersUseCaseV2: FetchClaimsAndFiltersUseCaseV2,
    fetchFiltersAndClaimsFromClaimTypeKeyUseCase: FetchFiltersAndClaimsFromClaimTypeKeyUseCase,
    searchClaimsUseCaseV2: SearchClaimsUseCaseV2
): suspend ((ClaimsAction) -> Unit, ClaimsState, ClaimsAction) -> Unit = { dispatch, state, action ->
    when (action) {
        is ClaimsAction.LoadInitialData -> {
            // The query carries the category index already selected in state, so the first load is
            // built for that category.
            fetchClaimsAndFiltersUseCaseV2(
                search = ClaimsSearchV2(
                    initialIndex = state.claims.filterSelection.categoryList.selectedIndex
                )
            )
                .mapSuccess { it.toClaimsUiModel() }
                .let(ClaimsAction::ClaimsLoaded)
                .let(dispatch)
        }
        is ClaimsAction.OnCategorySelectedFromDeeplink -> {
            // The claim type is taken from the action, not the state, and passed on in the result
            // action together with the outcome.
            fetchFiltersAndClaimsFromClaimTypeKeyUseCase(claimType = action.claimType)
                .mapSuccess { it.toClaimsUiModel() }
                .let { outcome -> ClaimsAction.OnCategorySelectedFromDeeplinkLoaded(outcome, action.claimType) }
                .let(dispatch)
        }
        is ClaimsAction.OnCategorySelected,
        is ClaimsAction.TryAgainClicked, is ClaimsAction.OnSelectedFiltersUpdate,
        is ClaimsAction.ClearFilters, is ClaimsAction.RemoveFilter -> {
            // Passes null links so a category change, a retry or a filter change starts the search
            // from the first page instead of continuing the pagination of the list shown before.
            // The result is mapped with the same filterSelection that built the query, so the
            // shown filters match the results.
            searchClaimsUseCaseV2(
                null,
                ClaimsSearchV2(state.claims.filterSelection.mapToDomain())
            )
                .mapSuccess { it.toClaimsUiModelV2(state.claims.filterSelection) }
                .let(ClaimsAction::FilteredClaimsLoaded)
                .let(dispatch)
        }
        is ClaimsAction.LoadNextPage -> {
            // Reuses the pagination links held in state. If state.claims.pagination is null, null
            // links are passed, the same as the first-page search above. The new page is appended
            // to the claims already in state, so the list grows instead of being replaced.
            searchClaimsUseCaseV2(
                state.claims.pagination?.toPaginationLinks(),
                ClaimsSearchV2(state.claims.filterSelection.mapToDomain())
            )
                .mapSuccess { it.appendToClaimsUiModelV2(state.claims.filterSelection, state.claims.claims) }
                .let(ClaimsAction::ClaimsNextPageLoaded)
                .let(dispatch)
        }
        else -> Unit
    }
}

/**
 * Runs on FiltersSubmitted or TryAgainClicked. The V2 effect also handles TryAgainClicked, so if
 * both effects are registered, one retry starts two searches.
 */
fun searchClaimsSideEffect(
    searchClaimsUseCase: SearchClaimsUseCase
): suspend ((ClaimsAction) -> Unit, ClaimsState, ClaimsAction) -> Unit = { dispatch, state, action ->
    if (action is ClaimsAction.FiltersSubmitted || action is ClaimsAction.TryAgainClicked) {
        // The selected filters become the query, while the results are mapped with the filter
        // definitions already in state, leaving those definitions unchanged.
        searchClaimsUseCase
            .invoke(ClaimsSearch(state.selectedFilters.toClaimsSearchFilter()))
            .mapSuccess { list -> list.toClaimsUiModel(state.claims.filters) }
            .let(ClaimsAction::ClaimsSearched)
            .let(dispatch)
    }
}

/**
 * Builds the query from an empty filter list instead of state.selectedFilters, so this search
 * ignores any selection the state still holds.
 */
fun clearClaimsSearchSideEffect(
    searchClaimsUseCase: SearchClaimsUseCase
): suspend ((ClaimsAction) -> Unit, ClaimsState, ClaimsAction) -> Unit = { dispatch, state, action ->
    if (action is ClaimsAction.FiltersCleared) {
        searchClaimsUseCase
            .invoke(ClaimsSearch(filters = listOf()))
            .mapSuccess { list -> list.toClaimsUiModel(state.claims.filters) }
            .let(ClaimsAction::ClaimsSearched)
            .let(dispatch)
    }
}

/**
 * Combines the current filter selection with the stored pagination links, so the next page stays
 * within the same filtered results. The page is appended to state.claims.claims, and the outcome
 * is dispatched as ClaimsNextPageLoaded.
 */
fun loadNextPageSideEffect(
    searchClaimsUseCase: SearchClaimsUseCase
): suspend ((ClaimsAction) -> Unit, ClaimsState, ClaimsAction) -> Unit = { dispatch, state, action ->
    if (action is ClaimsAction.LoadNextPage) {
        searchClaimsUseCase
            .invoke(
                ClaimsSearch(
                    filters = state.selectedFilters.toClaimsSearchFilter(),
                    pagination = state.claims.pagination?.toPaginationLinks()
                )
            )
            .mapSuccess { it.appendToClaimsUiModel(state.claims.filters, state.claims.claims) }
            .let(ClaimsAction::ClaimsNextPageLoaded)
            .let(dispatch)
    }
}

/**
 * Only logs events: it ignores dispatch and state, and actions with no listed branch log nothing.
 */
fun logAnalyticsSideEffect(
    claimsSummaryLandingAnalytics: ClaimsSummaryLandingAnalytics,
    claimsSummaryHelpfulLinkAnalytics: ClaimsSummaryHelpfulLinkAnalytics,
    claimsSummaryFilterAnalytics: ClaimsSummaryFilterAnalytics
): suspend ((ClaimsAction) -> Unit, ClaimsState, ClaimsAction) -> Unit = { _, _, action ->
    when (action) {
        is ClaimsAction.ClaimsClicked -> {
            claimsSummaryLandingAnalytics.claimCardClicked()
        }
        is ClaimsAction.DownloadClaimsClicked -> {
            claimsSummaryHelpfulLinkAnalytics.downloadButtonClicked()
        }
        is ClaimsAction.ClaimStatusDefinitionsToggled -> {
            claimsSummaryHelpfulLinkAnalytics.statusDefinitionClicked()
        }
        is ClaimsAction.ClearFilters, is ClaimsAction.FiltersCleared -> {
            // Both ClearFilters from the V2 flow and FiltersCleared from the V1 flow report the
            // same event.
            claimsSummaryFilterAnalytics.clearAllFilterResultsClicked()
        }
        is ClaimsAction.FiltersSubmitted -> {
            // The when is used as an expression over a sealed type, so it must stay exhaustive.
            // Adding another FilterValueUiModel subtype stops this from compiling until a branch
            // is added.
            claimsSummaryFilterAnalytics.showFilterResultsClicked(
                selectedFilters = action.selectedFilters.map { filter ->
                    when (val value = filter.value) {
                        is FilterValueUiModel.Option -> value.label
                    }
                }
            )
        }
        is ClaimsAction.OnSelectedFiltersUpdate -> {
            // Flattens the selection across all keys. For example, a map of A to [x, y] and B to
            // [z] gives [x.value, y.value, z.value].
            claimsSummaryFilterAnalytics.showFilterResultsClicked(
                selectedFilters = action.selectedFilters.selection.values.flatten().map { it.value }
            )
        }
        is ClaimsAction.OnCategorySelected -> {
            // A category choice is reported through the same event, as a one-item list.
            claimsSummaryFilterAnalytics.showFilterResultsClicked(
                selectedFilters = listOf(action.selectedCategory.value)
            )
        }
        is ClaimsAction.HelpfulLinksToggled -> {
            // Opening logs two events and closing logs one. The same pattern is used for the two
            // toggles below.
            if (action.isVisible) {
                claimsSummaryLandingAnalytics.helpfulLinkButtonClicked()
                claimsSummaryHelpfulLinkAnalytics.viewHelpfulLink()
            } else {
                claimsSummaryHelpfulLinkAnalytics.closeHelpfulLinksClicked()
            }
        }
        is ClaimsAction.HowClaimsWorkToggled -> {
            if (action.isVisible) {
                claimsSummaryHelpfulLinkAnalytics.howClaimsWorkClicked()
                claimsSummaryHelpfulLinkAnalytics.viewHowClaimWork()
            } else {
                claimsSummaryHelpfulLinkAnalytics.closeHowClaimWorkClicked()
            }
        }
        is ClaimsAction.FiltersToggled -> {
            if (action.isVisible) {
                claimsSummaryLandingAnalytics.filterClicked()
                claimsSummaryFilterAnalytics.viewFilterOptions()
            } else {
                claimsSummaryFilterAnalytics.closeFilterOptionsClicked()
            }
        }
        is ClaimsAction.LoadNextPage -> {
            claimsSummaryLandingAnalytics.loadMoreButtonClicked()
        }
        is ClaimsAction.ClaimsNextPageLoaded -> {
            // A success is logged only when the loaded model has pagination. A failure logs
            // nothing.
            action.outcome.fold(
                { claimsUiModel ->
                    claimsUiModel.pagination?.let { pagination ->
                        claimsSummaryLandingAnalytics.nextPageLoaded(
                            currentPage = pagination.self,
                            paginationType = pagination.strategy,
                            totalPages = pagination.totalPages
                        )
                    }
                    // The ?.let gives Unit?, so an explicit Unit makes this branch return Unit,
                    // matching the empty failure branch.
                    Unit
                },
                { }
            )
        }
        is ClaimsAction.HealthInsuranceGlossaryToggled -> {
            // Logged on every toggle, because isVisible is not checked here.
            claimsSummaryHelpfulLinkAnalytics.viewHealthInsuranceGlossary()
        }
        else -> Unit
    }
}
