/*
 * Shows a bottom-sheet confirmation for leaving a challenge, built in three layers. The view-model
 * entry collects the screen state and one-off events. A state adapter reduces State<Empty> to a
 * loading flag, and a stateless layout draws the heading, a solo or group body text and two
 * buttons. State flows down from viewModel.state through the adapter into the layout, while button
 * clicks flow back up as the view model's handlers. Events from eventsFlow trigger back
 * navigation, toasts, the success navigation and the caller's initiated, finished and successful
 * callbacks.
 */
package life.league.zendedex.challenges.challenge.leavechallenge

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.FiveVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.networking.callback.Empty
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ChallengeRemovalConfirmationBottomSheetScreen(
    viewModel: LeaveChallengeConfirmationViewModel,
    challengeType: Challenge.Type,
    navController: NavController?,
    onLeaveChallengeInitiated: () -> Unit,
    onLeaveChallengeFinished: () -> Unit,
    onLeaveChallengeSuccessful: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keyed on viewModel keeps the same state flow across recompositions, so
    // collectAsState is not handed a new source each time; it is read again only when a different
    // view model is passed.
    val state by remember(viewModel) { viewModel.state }.collectAsState()
    ChallengeRemovalConfirmationBottomSheetScreen(
        state = state,
        challengeType = challengeType,
        onLeaveChallengeButtonClick = viewModel.onLeaveChallengeButtonClicked,
        onCancelButtonClick = viewModel.onCancelButtonClicked,
        modifier = modifier,
    )

    // LocalContext can only be read in composable scope, so it is captured here for the Toast
    // shown inside the coroutine below.
    val context = LocalContext.current
    // Keyed on viewModel, this collector starts when the screen enters composition and is
    // cancelled when it leaves or when the view model instance changes, which starts a new
    // collector.
    LaunchedEffect(viewModel) {
        // Every event type is mapped here; navigation events do nothing when navController is
        // null, but the caller callbacks still run.
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is LeaveChallengeConfirmationViewModel.Event.NavigateBack ->
                    navController?.popBackStack()
                is LeaveChallengeConfirmationViewModel.Event.ShowToast ->
                    Toast.makeText(context, event.strResId, Toast.LENGTH_SHORT).show()
                is LeaveChallengeConfirmationViewModel.Event.NavigateToLeaveChallengeSuccess -> {
                    // The caller is notified before navigating to the success destination; with a
                    // null navController only this callback runs.
                    onLeaveChallengeSuccessful()
                    navController?.navigateSafely(LeaveChallengeConfirmationBottomSheetDialogDirections.leaveChallengeSuccess())
                }
                is LeaveChallengeConfirmationViewModel.Event.LeaveChallengeInitiated ->
                    onLeaveChallengeInitiated()
                is LeaveChallengeConfirmationViewModel.Event.LeaveChallengeFinished ->
                    onLeaveChallengeFinished()
            }
        }
    }
}

/**
 * Adapter between view model state and layout: only Loading counts as busy, so success, failure or
 * any other State gives isLoading = false. For example, a Loading state shows the leave button as
 * loading and disables cancel.
 */
@Composable
fun ChallengeRemovalConfirmationBottomSheetScreen(
    state: State<Empty>,
    challengeType: Challenge.Type,
    onLeaveChallengeButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) = ChallengeRemovalConfirmationBottomSheetScreen(
    challengeType = challengeType,
    isLoading = state is Loading,
    onLeaveChallengeButtonClick = onLeaveChallengeButtonClick,
    onCancelButtonClick = onCancelButtonClick,
    modifier = modifier,
)

/**
 * Stateless layout, so the previews can render it without a view model.
 */
@Composable
fun ChallengeRemovalConfirmationBottomSheetScreen(
    challengeType: Challenge.Type,
    isLoading: Boolean,
    onLeaveChallengeButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Horizontal padding applies to the whole column, and the full-width buttons stay inside that
    // padding.
    Column(
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        FiveVerticalSpacer()

        GenesisHeadingText(
            text = stringResource(R.string.challenge_remove_challenge_confirmation_message),
            style = GenesisHeadingTextStyle.X_LARGE,
            textStyle = TextStyle(
                textAlign = TextAlign.Center
            )
        )

        HalfVerticalSpacer()

        GenesisText(
            text = when (challengeType) {
                Challenge.Type.SOLO -> stringResource(
                    R.string.challenge_remove_challenge_confirmation_body_solo
                )
                Challenge.Type.GROUP -> stringResource(
                    R.string.challenge_remove_challenge_confirmation_body_group
                )
            },
            style = GenesisTextStyle.SMALL
        )

        ThreeVerticalSpacer()

        // Only this button receives isLoading, so it is the one that reflects the leave request in
        // progress.
        GenesisButton(
            text = stringResource(R.string.challenge_leave_challenge),
            isLoading = isLoading,
            onClick = onLeaveChallengeButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.one)
        )

        // Disabled while loading, so the sheet cannot be cancelled after a leave request has
        // started.
        GenesisButton(
            text = stringResource(R.string.challenge_cancel),
            onClick = onCancelButtonClick,
            style = ButtonStyle.Minimal,
            enabled = !isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.oneAndHalf)
        )
    }
}

/**
 * Each preview fixes isLoading to false for one challenge type and renders once for every theme
 * that ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun PreviewSoloChallengeRemovalConfirmationBottomSheetScreen(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    ChallengeRemovalConfirmationBottomSheetScreen(
        challengeType = Challenge.Type.SOLO,
        isLoading = false,
        onLeaveChallengeButtonClick = {},
        onCancelButtonClick = {}
    )
}

/**
 * Same as the solo preview but with the group body text, so both branches of the type switch can
 * be seen.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun PreviewGroupChallengeRemovalConfirmationBottomSheetScreen(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    ChallengeRemovalConfirmationBottomSheetScreen(
        challengeType = Challenge.Type.GROUP,
        isLoading = false,
        onLeaveChallengeButtonClick = {},
        onCancelButtonClick = {}
    )
}
