/*
 * Builds the claim details screen by wiring a saveable MVI store to ClaimDetailsRouter. The store
 * is created once and, through the saver, its state survives recreation, after which a new store
 * is rebuilt around that state with the same reducer and side effects. Router callbacks turn user
 * events into store actions, and some also call the caller's navigation lambdas after dispatching.
 * The download slot renders only when claim details are present in the state.
 */
package life.league.claims.presentation.claimdetails

import android.os.Parcelable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel
import life.league.claims.presentation.claimdetails.sideeffects.LoadClaimDetailsSideEffect
import life.league.claims.presentation.claimdetails.sideeffects.logAnalyticsSideEffect
import life.league.claims.presentation.file.ClaimFileDownloadTextAction
import life.league.claims.presentation.model.PageState
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun ClaimDetailsContainer(
    claimId: String,
    navigateToSupport: () -> Unit,
    navigateToPlanProgress: (benefitId: String) -> Unit,
    onBackPressed: () -> Unit,
    component: ClaimsSummaryComponent = claimsSummaryComponent,
) {
    // Side effects launched by the store run in this composition-bound scope, so they are
    // cancelled when the container leaves composition. The initial store and the restored store
    // both use it.
    val coroutineScope = rememberCoroutineScope()
    // Saves the store's state and rebuilds a store around it on restore
    val store = rememberSaveable(
        saver = Saver<Store<ClaimDetailsState, ClaimDetailsAction>, Parcelable>(
            save = StoreStateSaver,
            restore = { parcelable ->
                MVIStore(
                    coroutineScope = coroutineScope,
                    initialState = parcelable as ClaimDetailsState,
                    reducer = ClaimDetailsReducer.reducer,
                    sideEffects = listOf(
                        LoadClaimDetailsSideEffect(component.provideFetchClaimDetailsUseCase()),
                        logAnalyticsSideEffect(component.claimDetailsLandingAnalytics),
                    )
                )
            }
        )
    ) {
        // First-time construction starts from a default ClaimDetailsState. The restore branch
        // above builds the same reducer and side-effect list but seeds it with the saved state, so
        // the two lists must be kept in step.
        MVIStore(
            coroutineScope = coroutineScope,
            initialState = ClaimDetailsState(),
            reducer = ClaimDetailsReducer.reducer,
            sideEffects = listOf(
                LoadClaimDetailsSideEffect(component.provideFetchClaimDetailsUseCase()),
                logAnalyticsSideEffect(component.claimDetailsLandingAnalytics),
            )
        )
    }
    // remember(store) keeps the same state flow across recompositions. Collecting with the
    // lifecycle pauses updates while the screen is below the STARTED state.
    val uiState by remember(store) { store.state }.collectAsStateWithLifecycle()
    // Keyed on Unit, so this runs once each time the container enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        store.dispatch(ClaimDetailsAction.ComposableCreated)
        // A restored state whose page has already left UNINITIALIZED skips the fetch. Only an
        // uninitialized page triggers loading for claimId, and that check runs after
        // ComposableCreated has been dispatched.
        if (uiState.pageState == PageState.UNINITIALIZED) {
            store.dispatch(ClaimDetailsAction.LoadClaimDetails(claimId))
        }
    }
    // The support and plan-progress callbacks dispatch their action before invoking navigation, so
    // the store receives the click even though navigation leaves the screen.
    ClaimDetailsRouter(
        state = uiState,
        extensions = component.claimSettings.claimsExtensions,
        onShowCostDetailsClicked = { store.dispatch(ClaimDetailsAction.ShowCostDetailsClicked) },
        onDownloadEobToastDisplayed = { store.dispatch(ClaimDetailsAction.DownloadEobToastDisplayed) },
        onSupportClicked = {
            store.dispatch(ClaimDetailsAction.SupportClicked)
            navigateToSupport()
        },
        onTotalCostItemClicked = { popupType -> store.dispatch(ClaimDetailsAction.ShowTotalCostPopup(popupType)) },
        dismissTotalCostPopup = { store.dispatch(ClaimDetailsAction.HideTotalCostPopup) },
        onPlanProgressClicked = { benefitId ->
            store.dispatch(ClaimDetailsAction.PlanProgressClicked)
            navigateToPlanProgress(benefitId)
        },
        onBackPressed = onBackPressed,
        claimsDrawables = component.claimDrawables,
        showSummary = component.showTotalCostOverviewAndAdditionalResources,
        showTotalCost = component.showTotalCostOverview,
        showAdditionalResources = component.showAdditionalResources,
        downloadButtonContent = {
            uiState.claimDetails?.let {
                // While claimDetails is null, the download slot renders nothing.
                DownloadButtonContent(
                    model = it,
                    component = component
                ) { store.dispatch(ClaimDetailsAction.DownloadClaimEobClicked) }
            }
        }
    )
}

/**
 * Shows the download action for the claim identified by model.identifier only when
 * showDownloadButton is true. The use cases are requested from the component each time this
 * function composes.
 */
@Composable
private fun DownloadButtonContent(
    model: ClaimDetailsUiModel,
    component: ClaimsSummaryComponent,
    onDownloadClick: () -> Unit,
) {
    if (model.showDownloadButton) {
        ClaimFileDownloadTextAction(
            fetchAndPersistClaimsDocumentUseCase = component.provideFetchAndPersistClaimsDocumentUseCase(),
            saveClaimsDocumentUseCase = component.provideSaveClaimsDocumentUseCase(),
            type = ClaimsDocumentType.ClaimDetails(claimId = model.identifier),
            text = stringResource(id = R.string.claims_download_explanation_of_benefits_title),
            modifier = Modifier.padding(top = GenesisTheme.spacing.one),
            onClick = onDownloadClick
        )
    }
}
