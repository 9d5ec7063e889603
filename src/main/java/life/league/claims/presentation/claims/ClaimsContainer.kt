/*
 * Builds the claims summary screen by creating or restoring a saveable MVI store over ClaimsState,
 * collecting its state with lifecycle awareness, and turning every ClaimsScreen callback into a
 * ClaimsAction dispatch. While the page state is UNINITIALIZED, an effect dispatches the first
 * loading action. The component flag enableTabsFilterUi chooses the store's side effects and that
 * first action, and it is also passed to the screen as useV2Layout. The navigation callbacks run
 * only after their matching action has been dispatched. A private button, shown only when the
 * component allows it, requests a claims summary document covering the last two years.
 */
package life.league.claims.presentation.claims

import android.os.Parcelable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.claims.R
import life.league.claims.domain.model.ClaimsDocumentType
import life.league.claims.injection.ClaimsSummaryComponent
import life.league.claims.injection.claimsSummaryComponent
import life.league.claims.presentation.claims.filters.FilterCategoryUIModel
import life.league.claims.presentation.claimsummary.ClaimsFragmentArgs
import life.league.claims.presentation.file.ClaimFileDownloadTextAction
import life.league.claims.presentation.model.PageState
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.genesis.core.theme.GenesisTheme
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The component defaults to the shared claimsSummaryComponent, so callers only pass one to supply
 * other use cases or flags.
 */
@Composable
fun ClaimsContainer(
    onNavigateToClaim: (String) -> Unit,
    onNavigateToGlossary: () -> Unit,
    args: ClaimsFragmentArgs,
    component: ClaimsSummaryComponent = claimsSummaryComponent
) {
    // This scope is cancelled when ClaimsContainer leaves composition, so work the store launches
    // in it cannot outlive the screen.
    val coroutineScope = rememberCoroutineScope()
    // The save cast requires ClaimsState to be Parcelable; any other state type would throw
    // ClassCastException when the state is saved. On restore, the side effects are rebuilt from
    // the current component, so enableTabsFilterUi is read again rather than carried over.
    val store: Store<ClaimsState, ClaimsAction> = rememberSaveable(
        // The store is saved as its current state and rebuilt around the restored state
        saver = Saver<Store<ClaimsState, ClaimsAction>, Parcelable>(
            save = { store -> store.state.value as Parcelable },
            restore = { parcelable ->
                MVIStore(
                    coroutineScope = coroutineScope,
                    initialState = parcelable as ClaimsState,
                    reducer = claimsReducer,
                    sideEffects = if (component.enableTabsFilterUi) {
                        // In V2 mode, a single fetch side effect receives the fetch,
                        // claim-type-key and search use cases, and an analytics side effect runs
                        // alongside it.
                        listOf(
                            fetchClaimsSideEffectV2(
                                component.provideFetchClaimsAndFiltersUseCaseV2(),
                                component.provideFetchFiltersAndClaimsFromClaimTypeKeyUseCase(),
                                component.provideSearchClaimsUseCaseV2()
                            ),
                            logAnalyticsSideEffect(
                                component.claimsSummaryLandingAnalytics,
                                component.claimsSummaryHelpfulLinkAnalytics,
                                component.claimsSummaryFilterAnalytics
                            )
                        )
                    } else {
                        // In legacy mode, fetch, search, clear-search and next-page each get their
                        // own side effect, the last three fed from provideSearchClaimsUseCase.
                        listOf(
                            fetchClaimsSideEffect(component.provideFetchClaimsUseCase()),
                            searchClaimsSideEffect(component.provideSearchClaimsUseCase()),
                            clearClaimsSearchSideEffect(component.provideSearchClaimsUseCase()),
                            loadNextPageSideEffect(component.provideSearchClaimsUseCase()),
                            logAnalyticsSideEffect(
                                component.claimsSummaryLandingAnalytics,
                                component.claimsSummaryHelpfulLinkAnalytics,
                                component.claimsSummaryFilterAnalytics
                            )
                        )
                    }
                )
            }
        )
    ) {
        // This initializer runs only when there is nothing saved to restore, so a fresh store
        // starts from the default ClaimsState.
        MVIStore(
            coroutineScope = coroutineScope,
            initialState = ClaimsState(),
            reducer = claimsReducer,
            sideEffects = if (component.enableTabsFilterUi) {
                // These lists must match the ones in the restore branch so a restored store reacts
                // to the same actions as a fresh one.
                listOf(
                    fetchClaimsSideEffectV2(
                        component.provideFetchClaimsAndFiltersUseCaseV2(),
                        component.provideFetchFiltersAndClaimsFromClaimTypeKeyUseCase(),
                        component.provideSearchClaimsUseCaseV2()
                    ),
                    logAnalyticsSideEffect(
                        component.claimsSummaryLandingAnalytics,
                        component.claimsSummaryHelpfulLinkAnalytics,
                        component.claimsSummaryFilterAnalytics
                    )
                )
            } else {
                listOf(
                    fetchClaimsSideEffect(component.provideFetchClaimsUseCase()),
                    searchClaimsSideEffect(component.provideSearchClaimsUseCase()),
                    clearClaimsSearchSideEffect(component.provideSearchClaimsUseCase()),
                    loadNextPageSideEffect(component.provideSearchClaimsUseCase()),
                    logAnalyticsSideEffect(
                        component.claimsSummaryLandingAnalytics,
                        component.claimsSummaryHelpfulLinkAnalytics,
                        component.claimsSummaryFilterAnalytics
                    )
                )
            }
        )
    }
    // remember keeps the same state flow instance across recompositions, and
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
    val stateDelegate = remember { store.state }.collectAsStateWithLifecycle()
    // The effect is keyed on the whole state, so it relaunches on every state change. The
    // UNINITIALIZED check below is what stops the loading action from being dispatched again once
    // the reducer moves pageState on.
    LaunchedEffect(stateDelegate.value) {
        if (stateDelegate.value.pageState == PageState.UNINITIALIZED) {
            // A null claimType is treated like an empty one. For example, claimType "dental"
            // dispatches OnCategorySelectedFromDeeplink("dental"), while null or "" loads initial
            // data using the current filter selection.
            if (component.enableTabsFilterUi) {
                (args.claimType ?: "").let { claimTypeKey ->
                    if (claimTypeKey.isNotEmpty()) {
                        store.dispatch(ClaimsAction.OnCategorySelectedFromDeeplink(claimTypeKey))
                    } else {
                        store.dispatch(ClaimsAction.LoadInitialData(stateDelegate.value.claims.filterSelection))
                    }
                }
            } else {
                // Legacy mode leaves the choice of what to load to the side effects that react to
                // PageUninitialized.
                store.dispatch(ClaimsAction.PageUninitialized)
            }
        }
    }

    // The screen receives a plain state snapshot and never holds the store. Every user interaction
    // reaches the reducer through one of the dispatching lambdas below.
    ClaimsScreen(
        state = stateDelegate.value,
        drawables = component.claimDrawables,
        extensions = component.claimSettings.claimsExtensions,
        isEnabled = component.showClaimStatusDefinitions,
        onHelpfulLinksToggled = { isExpanded ->
            store.dispatch(ClaimsAction.HelpfulLinksToggled(isExpanded))
        },
        onHowClaimsWorkToggled = { isExpanded ->
            store.dispatch(ClaimsAction.HowClaimsWorkToggled(isExpanded))
        },
        onClaimStatusDefinitionsToggled = { isExpanded ->
            store.dispatch(ClaimsAction.ClaimStatusDefinitionsToggled(isExpanded))
        },
        isGlossaryExpanded = component.showHealthInsuranceGlossary,
        onHealthInsuranceGlossaryToggled = {
            store.dispatch(ClaimsAction.HealthInsuranceGlossaryToggled)
            onNavigateToGlossary()
        },
        onFiltersToggled = { isVisible ->
            store.dispatch(ClaimsAction.FiltersToggled(isVisible))
        },
        onClaimClick = { claim ->
            store.dispatch(ClaimsAction.ClaimsClicked)
            onNavigateToClaim(claim.identifier)
        },
        onFiltersSubmitted = { selectedFilters ->
            store.dispatch(ClaimsAction.FiltersSubmitted(selectedFilters))
        },
        onFiltersReset = {
            store.dispatch(ClaimsAction.FiltersCleared)
        },
        onTrySearchAgainClicked = {
            store.dispatch(ClaimsAction.TryAgainClicked)
        },
        onLoadNextPage = {
            store.dispatch(ClaimsAction.LoadNextPage)
        },
        downloadButtonContent = {
            val selectedCategory =
                stateDelegate.value.claims.filterSelection.categoryList.selectedCategory()
            ClaimsDownloadButton(
                component = component,
                category = selectedCategory
            ) {
                // Reaches the store through the onClick passed to ClaimFileDownloadTextAction.
                store.dispatch(ClaimsAction.DownloadClaimsClicked)
            }
        },
        onCategorySelected = { category ->
            store.dispatch(ClaimsAction.OnCategorySelected(category))
        },
        onSelectedFiltersUpdate = { updatedFiltersSelection ->
            store.dispatch(ClaimsAction.OnSelectedFiltersUpdate(updatedFiltersSelection))
        },
        onRemoveFilter = { filter ->
            store.dispatch(ClaimsAction.RemoveFilter(filter))
        },
        onClearAllFilters = {
            store.dispatch(ClaimsAction.ClearFilters)
        },
        useV2Layout = component.enableTabsFilterUi
    )
}

/**
 * Renders nothing when showDownloadClaims is false, so the screen's download slot stays empty.
 */
@Composable
private fun ClaimsDownloadButton(
    component: ClaimsSummaryComponent,
    category: FilterCategoryUIModel?,
    onDownload: () -> Unit
) {
    if (component.showDownloadClaims) {
        // The window is recomputed in UTC on each recomposition. Joda's minusYears keeps the month
        // and day, moving Feb 29 to Feb 28 when the earlier year has no leap day.
        val now = DateTime.now(DateTimeZone.UTC)
        val twoYearsAgo = now.minusYears(2)
        // claimType is the value of the selected category, or null when no category is selected.
        ClaimFileDownloadTextAction(
            fetchAndPersistClaimsDocumentUseCase = component.provideFetchAndPersistClaimsDocumentUseCase(),
            saveClaimsDocumentUseCase = component.provideSaveClaimsDocumentUseCase(),
            type = ClaimsDocumentType.ClaimSummary(
                startDate = twoYearsAgo.toDate(),
                endDate = now.toDate(),
                claimType = category?.value
            ),
            text = stringResource(R.string.claims_download_title),
            modifier = Modifier.padding(vertical = GenesisTheme.spacing.one),
            onClick = onDownload
        )
    }
}
