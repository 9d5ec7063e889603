/*
 * Shows the claims summary list from a store's state and turns taps into store actions plus
 * deeplinks. The store is built from the claims use case and analytics, which default to the
 * claims summary component's instances. Its state is collected with lifecycle awareness, and
 * creation is dispatched once on first composition.
 */
package life.league.claims.presentation.widgets.claimslist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.claims.analytics.ClaimHomeScreenAnalytics
import life.league.claims.domain.usecases.claimsummary.GetClaimsUseCase
import life.league.claims.injection.claimsSummaryComponent
import life.league.claims.navigation.ClaimsPath
import life.league.claims.presentation.widgets.claimslist.store.ClaimsSummaryListAction
import life.league.claims.presentation.widgets.claimslist.store.rememberClaimsSummaryListStore

@Composable
fun ClaimsSummaryListContainer(
    deeplinkHandler: (String) -> Unit,
    getClaimsUseCase: GetClaimsUseCase = claimsSummaryComponent.provideGetClaimsUseCase(),
    analytics: ClaimHomeScreenAnalytics = claimsSummaryComponent.claimHomeScreenAnalytics,
    showClaimDetails: Boolean = claimsSummaryComponent.showClaimDetails
) {
    val store = rememberClaimsSummaryListStore(getClaimsUseCase, analytics)
    // Caches the store's state flow across recompositions, so the lifecycle-aware collector keeps
    // collecting the same flow.
    val stateFlow = remember { store.state }
    val state by stateFlow.collectAsStateWithLifecycle()

    LaunchedEffect(Unit) {
        store.dispatch(ClaimsSummaryListAction.ComposableCreated)
    }
    ClaimsSummaryList(
        state = state,
        onViewAllClicked = {
            store.dispatch(ClaimsSummaryListAction.ViewAllClicked)
            deeplinkHandler(ClaimsPath.ClaimSummaryListLanding.construct())
        },
        onClaimClicked = { claimSummary ->
            store.dispatch(ClaimsSummaryListAction.ClaimClicked)
            if (showClaimDetails) {
                // When claim details are shown in-app, the route is built from the claim's
                // identifier.
                deeplinkHandler(ClaimsPath.ClaimDetailsLanding.construct(claimSummary.identifier))
            } else {
                // Otherwise the claim's own details link is passed through unchanged.
                deeplinkHandler(claimSummary.detailsLink)
            }
        })
}
