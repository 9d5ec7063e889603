/*
 * Renders the live chat landing screen from a store. The stateful overload dispatches the initial
 * load once, collects state with lifecycle awareness and passes it to the stateless overload. The
 * stateless overload shows an error view with a retry button when showError is true, and a loading
 * spinner otherwise. Retry dispatches TryAgainClicked through the same dispatcher. The two
 * previews render each branch under every theme the provider supplies.
 */
package life.league.livechat.presentation.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import life.league.core.state.Store
import life.league.fhirquestionnaireflow.R
import life.league.genesis.commons.compose.component.widget.ErrorStateView
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.livechat.presentation.component.LiveChatCircularLoading
import life.league.livechat.presentation.landing.store.LiveChatLandingActions
import life.league.livechat.presentation.landing.store.LiveChatLandingState
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LiveChatLandingScreen(
    store: Store<LiveChatLandingState, LiveChatLandingActions>
) {
    // The Unit key makes LoadInitialData dispatch once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        store.dispatch(LiveChatLandingActions.LoadInitialData)
    }
    // Reading .value subscribes this composable, so each new state recomposes it. Collection
    // pauses while the lifecycle is below STARTED.
    LiveChatLandingScreen(
        state = store.state.collectAsStateWithLifecycle().value,
        dispatcher = store.dispatch
    )
}

@Composable
fun LiveChatLandingScreen(
    state: LiveChatLandingState,
    dispatcher: (LiveChatLandingActions) -> Unit
) {
    // Any state with showError false, including the initial one, shows only the loading indicator.
    if (state.showError)
        ErrorView {
            dispatcher(LiveChatLandingActions.TryAgainClicked)
        }
    else
        LiveChatCircularLoading()
}

@Composable
private fun ErrorView(
    onTryAgainClick: () -> Unit
) {
    ErrorStateView(
        errorTitle = stringResource(R.string.core_something_went_wrong),
        image = painterResource(R.drawable.ic_action_error),
        retryButtonText = stringResource(R.string.genesis_try_again),
        onRetry = onTryAgainClick
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun LiveChatLandingScreenErrorPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The no-op dispatcher means tapping retry in the preview does nothing.
    GenesisTheme(theme) {
        LiveChatLandingScreen(
            LiveChatLandingState(
                showError = true
            ),
        ) {}
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun LiveChatLandingScreenLoadingPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Previews the spinner branch.
    GenesisTheme(theme) {
        LiveChatLandingScreen(
            LiveChatLandingState(
                showError = false
            ),
        ) {}
    }
}
