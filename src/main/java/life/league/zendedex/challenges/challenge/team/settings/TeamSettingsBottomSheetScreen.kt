/*
 * Shows a team settings bottom sheet and turns its navigation events into screen changes. The
 * overload that takes a view model reads the view model's state flow and passes two visibility
 * flags and the view model's click handlers to the stateless overload. It also collects the view
 * model's event stream and navigates to the invite-friends, leave-team or privacy destination. The
 * stateless overload lays out a header row with a title and a close button, then a divider, then
 * up to three full-width text actions. Close clicks go straight to the caller, and the other
 * clicks go to the view model.
 */
package life.league.zendedex.challenges.challenge.team.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.league.core.extension.navigateSafely
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R as ZendeDexResources

/**
 * Stateful entry point. The menu items it draws depend on the current state, and navigation
 * happens only as a side effect of events. It does nothing if navController is null.
 */
@Composable
fun TeamSettingsBottomSheetScreen(
    viewModel: TeamSettingsViewModel,
    navController: NavController?,
    onCloseIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flow is remembered with viewModel as the key, so recompositions reuse one flow instance
    // instead of restarting collection. A different view model gets a new flow.
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val state by remember(viewModel) { viewModel.state }.collectAsStateWithLifecycle()

    TeamSettingsBottomSheetScreen(
        showInviteFriends = state.showInviteFriends,
        showPrivacySettings = state.showPrivacySettings,
        onCloseIconClicked = onCloseIconClicked,
        onInviteFriendsClicked = viewModel::onInviteFriendsClicked,
        onPrivacyClicked = viewModel::onPrivacyClicked,
        onLeaveTeamClicked = viewModel::onLeaveTeamClicked,
        modifier = modifier,
    )

    // Keyed on viewModel, so this collector starts once per view model. It is cancelled when the
    // composable leaves composition or the view model changes.
    LaunchedEffect(key1 = viewModel) {
        viewModel.event.collect { event ->
            when (event) {
                is TeamSettingsViewModel.Event.NavigateToInviteFriends -> {
                    // With a null navController the event is still consumed, but no navigation
                    // happens.
                    navController?.navigateSafely(
                        TeamSettingsBottomSheetDialogFragmentDirections.teamInviteFriendsBottomSheetDialogFragment(
                            event.inviteFriendsLink,
                            event.isModalScreen,
                        ),
                    )
                }

                is TeamSettingsViewModel.Event.NavigateToLeaveTeam -> {
                    navController?.navigateSafely(
                        TeamSettingsBottomSheetDialogFragmentDirections.leaveTeamBottomSheetDialogFragment(event.team),
                    )
                }

                is TeamSettingsViewModel.Event.NavigateToPrivacy -> {
                    // Named arguments bind the user challenge id and the nav model to their
                    // matching destination arguments.
                    navController?.navigateSafely(
                        TeamSettingsBottomSheetDialogFragmentDirections.challengePrivacySettingsFragment(
                            userChallengeId = event.userChallengeId,
                            challengeDetailsNavModel = event.challengeDetailsNavModel,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Stateless layout. It holds no state of its own, so the caller's flags decide which optional
 * actions appear, and each click just invokes the matching lambda.
 */
@Composable
fun TeamSettingsBottomSheetScreen(
    showInviteFriends: Boolean,
    showPrivacySettings: Boolean,
    onCloseIconClicked: () -> Unit,
    onInviteFriendsClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
    onLeaveTeamClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes before fillMaxWidth, so the content width is the available width minus twice
    // the horizontal spacing.
    Column(
        modifier = modifier
            .padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.two,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween places the title at the start and the close button at the end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GenesisHeadingText(
                text = stringResource(ZendeDexResources.string.challenge_settings),
                style = GenesisHeadingTextStyle.MEDIUM,
            )
            // Only the icon is drawn. Its click calls onCloseIconClicked directly and does not go
            // through the view model.
            GenesisButton(
                text = stringResource(ZendeDexResources.string.challenge_close),
                style = GenesisButtonStyle.TERTIARY_QUIET,
                size = GenesisButtonSize.Large,
                leadingIcon = GenesisTheme.icons.`interface`.close,
                iconOnly = true,
                onClick = onCloseIconClicked,
            )
        }
        GenesisDivider()
        // Each optional action brings its own spacer, so a hidden item leaves no gap. With both
        // flags false, the divider is followed by one spacer and then leave team.
        if (showInviteFriends) {
            OneVerticalSpacer()
            GenesisTextAction(
                text = stringResource(ZendeDexResources.string.challenge_team_invite_friends),
                modifier = Modifier.fillMaxWidth(),
                size = GenesisTextActionSize.LARGE,
                properties = GenesisTextActionProperties(
                    styleOverride = TextStyle(textAlign = TextAlign.Start),
                ),
                onClick = onInviteFriendsClicked,
            )
        }
        if (showPrivacySettings) {
            OneVerticalSpacer()
            GenesisTextAction(
                text = stringResource(ZendeDexResources.string.challenge_team_privacy),
                modifier = Modifier.fillMaxWidth(),
                size = GenesisTextActionSize.LARGE,
                properties = GenesisTextActionProperties(
                    styleOverride = TextStyle(textAlign = TextAlign.Start),
                ),
                onClick = onPrivacyClicked,
            )
        }
        // Leave team is drawn whatever the flags are, so the sheet always offers at least this one
        // action.
        OneVerticalSpacer()
        GenesisTextAction(
            text = stringResource(ZendeDexResources.string.challenge_team_leave_team),
            modifier = Modifier.fillMaxWidth(),
            size = GenesisTextActionSize.LARGE,
            properties = GenesisTextActionProperties(
                styleOverride = TextStyle(textAlign = TextAlign.Start),
            ),
            onClick = onLeaveTeamClicked,
        )
    }
}
