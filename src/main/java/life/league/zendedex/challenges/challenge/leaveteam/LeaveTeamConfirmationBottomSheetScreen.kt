/*
 * Shows a bottom sheet that asks the user to confirm leaving a challenge team, connecting a
 * LeaveTeamViewModel to a stateless layout. The public overload collects the view model's UI state
 * and sends both button clicks straight to the view model. It then listens for the view model's
 * one-shot events to call back to the host, navigate or show a toast. The private overload only
 * draws the title, subtitle and two buttons from the state it is given, and the preview renders
 * that layout once for each theme.
 */
package life.league.zendedex.challenges.challenge.leaveteam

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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.core.extension.navigateSafely
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LeaveTeamBottomSheetScreen(
    viewModel: LeaveTeamViewModel,
    navController: NavController?,
    onDismissButtonClicked: () -> Unit,
    onLeftTeam: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flow is remembered per view model instance, so recompositions keep the same collection.
    // Collection pauses while the lifecycle is below STARTED.
    val state by remember(viewModel) { viewModel.uiState }.collectAsStateWithLifecycle()

    val context = LocalContext.current

    LeaveTeamBottomSheetScreen(
        state = state,
        onLeaveTeamButtonClicked = viewModel::onLeaveTeamButtonClicked,
        onCancelButtonClicked = viewModel::onCancelButtonClicked,
        modifier = modifier
    )

    // Keyed on the view model, so the collector starts once and restarts only when a different
    // view model is passed in. It stops when this composable leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.event.collect { event ->
            when (event) {
                is LeaveTeamViewModel.Event.OnLeftTeam -> {
                    // The host callback runs before navigation, so the host learns of the change
                    // even when navController is null and no navigation follows.
                    onLeftTeam()

                    // The team name from the event is passed as the success screen's argument.
                    navController?.navigateSafely(LeaveTeamConfirmationBottomSheetDialogFragmentDirections.leaveTeamSuccessFragment(event.teamName))
                }
                is LeaveTeamViewModel.Event.ShowToast -> {
                    // Uses the context read from LocalContext during composition.
                    Toast
                        .makeText(context, event.stringRes, Toast.LENGTH_SHORT)
                        .show()
                }
                is LeaveTeamViewModel.Event.OnDismissDialog -> {
                    // The Cancel button only notifies the view model. The sheet is closed here,
                    // only after the view model emits this event.
                    onDismissButtonClicked()
                }
            }
        }
    }
}

@Composable
private fun LeaveTeamBottomSheetScreen(
    state: LeaveTeamUiState,
    onLeaveTeamButtonClicked: () -> Unit,
    onCancelButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only horizontal padding is applied. The vertical gaps come from the spacer calls between the
    // elements.
    Column(
        modifier = modifier.padding(
            horizontal = GenesisTheme.spacing.one
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TwoAndHalfVerticalSpacer()

        GenesisHeadingText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.challenge_team_leave_title),
            style = GenesisHeadingTextStyle.X_LARGE,
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
        OneAndHalfVerticalSpacer()
        GenesisText(
            text = stringResource(R.string.challenge_team_leave_subtitle),
            modifier = Modifier.fillMaxWidth(),
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
        TwoVerticalSpacer()

        // The loading flag comes from the view model's state, so the primary button reflects an
        // in-progress leave request.
        GenesisButton(
            modifier = Modifier.fillMaxWidth(),
            style = GenesisButtonStyle.PRIMARY,
            text = stringResource(R.string.challenge_team_leave_team),
            isLoading = state.leaveTeamLoading,
            onClick = onLeaveTeamButtonClicked
        )
        OneVerticalSpacer()
        // Cancel has no loading flag, so its appearance does not depend on the leave request's
        // progress.
        GenesisButton(
            modifier = Modifier.fillMaxWidth(),
            style = GenesisButtonStyle.SECONDARY_QUIET,
            text = stringResource(R.string.challenge_cancel),
            onClick = onCancelButtonClicked
        )
        OneAndHalfVerticalSpacer()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun LeaveTeamBottomSheetScreenPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // The layout reads GenesisTheme.spacing, so the preview wraps it in GenesisTheme with each
    // provided theme.
    GenesisTheme(theme = theme) {
        LeaveTeamBottomSheetScreen(
            onLeaveTeamButtonClicked = { },
            onCancelButtonClicked = { },
            state = LeaveTeamUiState(
                leaveTeamLoading = false
            )
        )
    }
}
