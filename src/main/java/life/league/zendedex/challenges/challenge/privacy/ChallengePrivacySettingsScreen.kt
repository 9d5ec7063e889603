/*
 * Renders the challenge privacy settings page in Jetpack Compose: a public entry point collects
 * the view model's UI state and passes it, with view-model callbacks, to a private overload that
 * picks what to draw from the state's variant. In the loaded case a description and one switch are
 * shown, and toggles go straight back to the view model. In the failed case an error view offers a
 * retry that calls refresh. Back navigation takes two steps: the top bar's back action only calls
 * the view model, and navigateUp happens when the view model's event stream delivers NavigateBack.
 */
package life.league.zendedex.challenges.challenge.privacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import themecolors.progressIndicatorColor
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.input.GenesisSwitch
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.components.GenericErrorScreen
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ChallengePrivacySettingsScreen(
    viewModel: ChallengePrivacySettingsViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier,
) {
    // Keying remember on viewModel keeps the same uiState object across recompositions, so
    // collectAsState does not resubscribe unless a different view model is passed in.
    val uiState by remember(viewModel) { viewModel.uiState }.collectAsState()

    ChallengePrivacySettingsScreen(
        state = uiState,
        onBackPressed = viewModel::onBackPressed,
        onShowChanged = viewModel::onShowMyActivityPreferenceChanged,
        onRefresh = viewModel::refresh,
        modifier = modifier
    )

    // Navigate up when the view model asks to go back.
    LaunchedEffect(viewModel) {
        // collect suspends for as long as the effect lives. The effect restarts only when
        // viewModel changes and is cancelled when the screen leaves composition. If navController
        // is null, the NavigateBack event is consumed and nothing happens.
        viewModel.events.collect {
            when (it) {
                is ChallengePrivacySettingsViewModel.Event.NavigateBack -> navController?.navigateUp()
            }
        }
    }
}

/**
 * State and callbacks arrive as plain parameters, which lets the preview below render this with a
 * fixed Loaded value and no-op lambdas.
 */
@Composable
private fun ChallengePrivacySettingsScreen(
    state: State<ChallengePrivacyUiState>,
    onBackPressed: () -> Unit,
    onShowChanged: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisTopAppBar(
            title = stringResource(R.string.challenge_privacy_settings),
            onLeftActionClick = onBackPressed,
        )

        // Uninitialized draws nothing, so only the top bar is visible until the state moves to
        // Loading, Loaded or Failed.
        when (state) {
            is Loaded -> {
                TwoVerticalSpacer()
                // The switch position comes from the loaded data, so after a toggle it reflects
                // whatever the view model next publishes rather than a locally remembered flag.
                ChallengePrivacySettingsScreenContent(
                    state.data.showActivity,
                    onShowChanged
                )
                OneAndHalfVerticalSpacer()
            }

            is Failed -> GenericErrorScreen(
                Modifier.fillMaxHeight(),
                onTryAgainButtonClicked = onRefresh,
            )

            is Loading -> GenesisCenteredIntermittentProgressBar(
                color = GenesisTheme.progressIndicatorColor
            )

            is Uninitialized -> {}
        }

    }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
private fun ChallengePrivacySettingsScreenPreview() {
    GenesisTheme {
        ChallengePrivacySettingsScreen(
            state = Loaded(ChallengePrivacyUiState(true)),
            onBackPressed = {},
            onShowChanged = {},
            onRefresh = {}
        )
    }
}

@Composable
private fun ChallengePrivacySettingsScreenContent(
    showMyActivity: Boolean,
    onShowChanged: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisText(
            text = stringResource(R.string.challenge_activity_description),
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.oneAndHalf
            )
        )

        OneAndHalfVerticalSpacer()

        SwitchWithTitle(
            title = stringResource(R.string.challenge_show_my_activity),
            value = showMyActivity,
            onValueChanged = onShowChanged
        )
    }
}

@Composable
private fun SwitchWithTitle(
    title: String,
    value: Boolean,
    onValueChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, then full width and horizontal padding. SpaceBetween
    // places the title at the start edge and the switch at the end edge, both vertically centred.
    Row(
        modifier.fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GenesisText(
            text = title,
            textStyle = GenesisTextStyle.BASE_EMPHASIZED
        )
        GenesisSwitch(
            value,
            onValueChanged
        )
    }
}
