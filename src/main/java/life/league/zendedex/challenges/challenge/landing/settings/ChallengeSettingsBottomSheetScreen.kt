/*
 * Renders the challenge options bottom sheet and turns its button taps into navigation. The public
 * composable reads the view model's UI state and passes it, along with the view model's click
 * handlers, to a private stateless overload that draws a header row, a divider and up to two text
 * options. Clicks go to the view model, which answers with one-off events. A long-running effect
 * collects those events and maps each one to a navigation action on the optional NavController.
 */
package life.league.zendedex.challenges.challenge.landing.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.league.core.extension.navigateSafely
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.components.ClickableText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ChallengeSettingsBottomSheetScreen(
    viewModel: ChallengeSettingsViewModel,
    navController: NavController?,
    onCloseButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keying remember on the view model keeps the same flow instance across recompositions. The
    // flow is only re-read when a different view model is passed in.
    val uiStateFlow = remember(viewModel) { viewModel.uiState }
    val state by uiStateFlow.collectAsStateWithLifecycle()

    ChallengeSettingsBottomSheetScreen(
        state = state,
        onLeaveChallengeButtonClicked = viewModel::onLeaveChallengeButtonClicked,
        onPrivacySettingsButtonClicked = viewModel::onPrivacySettingsButtonClicked,
        onCloseButtonClicked = onCloseButtonClicked,
        modifier = modifier
    )

    // The effect is keyed on the view model, so its collector starts when the screen enters
    // composition and restarts only if the view model changes. Collection suspends for the
    // lifetime of the effect. When navController is null, events are still consumed, but nothing
    // navigates.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is ChallengeSettingsViewModel.Event.NavigateToLeaveChallenge -> {
                    // The five event fields are passed by position, so their order must match the
                    // argument order of the generated directions.
                    navController?.navigateSafely(
                        ChallengeSettingsBottomSheetDialogFragmentDirections.leaveChallengeConfirmation(
                            event.challengeId,
                            event.userChallengeId,
                            event.challengeTitle,
                            event.challengeStatus,
                            event.challengeType
                        )
                    )
                }
                is ChallengeSettingsViewModel.Event.NavigateToPrivacySettings -> {
                    navController?.navigateSafely(
                        ChallengeSettingsBottomSheetDialogFragmentDirections.privacySettingsScreen(
                            userChallengeId = event.userChallengeId,
                            challengeDetailsNavModel = event.challengeDetailsNavModel,
                        )
                    )
                }
            }
        }
    }
}

/**
 * This stateless overload receives plain state and lambdas instead of the view model. Overload
 * resolution picks it by these parameter types.
 */
@Composable
private fun ChallengeSettingsBottomSheetScreen(
    state: ChallengeSettingsUiState,
    onLeaveChallengeButtonClicked: () -> Unit,
    onPrivacySettingsButtonClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(
            horizontal = GenesisTheme.spacing.oneAndHalf,
            vertical = GenesisTheme.spacing.two
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the heading to the start of the row and the close button to the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The heading overrides the row's Top alignment and centers itself against the taller
            // icon button.
            GenesisHeadingText(
                text = stringResource(id = R.string.challenge_options),
                style = GenesisHeadingTextStyle.MEDIUM,
                modifier = Modifier.align(Alignment.CenterVertically)
            )

            IconButton(onClick = onCloseButtonClicked) {
            }
        }
        HalfVerticalSpacer()

        GenesisDivider()

        OneVerticalSpacer()

        // Each option is gated by its own flag. With both flags false, the sheet shows only the
        // header and the divider.
        if (state.showPrivacySettings) {
            ClickableText(
                textResId = R.string.challenge_privacy_settings,
                onTextClicked = onPrivacySettingsButtonClicked,
                modifier = Modifier.fillMaxWidth()
            )
        }
        if (state.showLeaveChallenge) {
            ClickableText(
                textResId = R.string.challenge_leave_challenge,
                onTextClicked = onLeaveChallengeButtonClicked,
                modifier = Modifier.fillMaxWidth()
            )
            // The trailing spacer exists only when the leave option is shown, so it adds no space
            // below the privacy option on its own.
            QuarterVerticalSpacer()
        }
    }
}

/**
 * The preview is kept out of coverage reports and is rendered once for each theme supplied by
 * ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun ChallengeSettingsScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}
