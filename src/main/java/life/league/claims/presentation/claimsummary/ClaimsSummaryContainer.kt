package life.league.claims.presentation.claimsummary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.claims.injection.ClaimsSummaryComponent
import life.league.claims.injection.claimsSummaryComponent

/**
 * Presentation of the Claim Summary Screen.
 *
 * @param claimsSummaryViewModel ViewModel used to dispatch and listen to actions / events
 *
 * @param component Access to external, injected dependencies.
 * - Defaults to life.league.claims.injection.claimsSummaryComponent.
 * - Implement ClaimsSummaryComponent to provide your own.
 * - Required fields:
 * - Claim drawables.
 * - A boolean to dictate if the DownloadClaims button should be shown.
 * - A boolean to dictate if the FilterChips row should be visible.
 * - A boolean to dictate if claim status definitions should be shown.
 */
@Composable
fun ClaimsSummaryContainer(
    claimsSummaryViewModel: ClaimsSummaryViewModel,
    component: ClaimsSummaryComponent = claimsSummaryComponent,
) {
    // Keyed on the view model so the flow is looked up once per instance and re-read if a
    // different view model is passed. Collection pauses while the lifecycle is below STARTED.
    val state = remember(claimsSummaryViewModel) { claimsSummaryViewModel.state }.collectAsStateWithLifecycle()

    // Reading state.value here makes this container recompose on every new state. The router
    // receives only plain values and callbacks bound to this view model.
    ClaimsScreenRouter(
        claimsDrawables = component.claimDrawables,
        state = state.value,
        onEvent = claimsSummaryViewModel::onEvent,
        onAnalyticsEvent = claimsSummaryViewModel::onAnalyticsEvent,
        showDownloadClaims = component.showDownloadClaims,
        showFilterChips = component.showFilterChips,
        showClaimStatusDefinitions = component.showClaimStatusDefinitions,
    )
}
