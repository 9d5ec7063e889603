/*
 * Shows a team's header (avatar, name, member count, invite link and challenge card) from a view
 * model's state stream, and turns the view model's events into navigation. The public entry
 * collects `viewModel.uiState` and passes it to a private overload that draws only when the state
 * is `Loaded`. That overload calls the stateless overload, which builds the layout from the
 * model's fields and flags. Taps go to view model methods, and the resulting navigation comes back
 * through `viewModel.events`. A composable collects those events and calls the `NavController`.
 */
package life.league.zendedex.challenges.challenge.team.landing.header

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow
import life.league.core.extension.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.team.TeamLandingFragmentDirections
import life.league.zendedex.challenges.components.AvatarImage
import life.league.zendedex.challenges.components.ChallengeAvatarImage
import life.league.zendedex.challenges.components.ClickableCard
import life.league.zendedex.challenges.navigation.navigateToChallenge

@Composable
fun TeamLandingHeaderScreen(
    viewModel: TeamLandingHeaderViewModel,
    controller: NavController?,
    modifier: Modifier = Modifier
) {
    // `remember(viewModel)` keeps the same flow instance across recompositions, so collection
    // restarts only when the view model changes. `collectAsStateWithLifecycle` pauses collection
    // while the lifecycle is below STARTED.
    val state: State<TeamLandingHeaderUiModel> by remember(viewModel) { viewModel.uiState }.collectAsStateWithLifecycle()

    TeamLandingHeaderScreen(
        state = state,
        onChallengeCardClicked = viewModel::onChallengeCardClicked,
        onInviteFriendClicked = viewModel::onInviteFriendsClicked,
        modifier = modifier
    )

    // This sits beside the content rather than inside the `Loaded` branch, so events are collected
    // whatever the current state is, including Loading and Failed.
    TeamLandingHeaderScreenEvents(
        flow = viewModel.events,
        controller = controller
    )
}

@Composable
private fun TeamLandingHeaderScreen(
    state: State<TeamLandingHeaderUiModel>,
    onChallengeCardClicked: () -> Unit,
    onInviteFriendClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only `Loaded` draws anything. Failed, Loading and Uninitialized emit no UI, so the header
    // takes no space until data arrives.
    when(state) {
        is Loaded -> {
            TeamLandingHeaderScreen(
                teamLandingHeaderUiModel = state.data,
                onChallengeCardClicked = onChallengeCardClicked,
                onInviteFriendClicked = onInviteFriendClicked,
                modifier = modifier
            )
        }
        is Failed -> { }
        is Loading -> { }
        is Uninitialized -> { }
    }
}

/**
 * Takes a ready model and two callbacks and holds no state of its own. Every optional element is
 * chosen by a boolean on the model, so it can be rendered directly without a view model.
 */
@Composable
fun TeamLandingHeaderScreen(
    teamLandingHeaderUiModel: TeamLandingHeaderUiModel,
    onChallengeCardClicked: () -> Unit,
    onInviteFriendClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar is loaded from the model's URL, with the default profile drawable passed
            // as its placeholder. It is sized to step five of the theme spacing scale.
            AvatarImage(
                challengeAvatarImage = ChallengeAvatarImage.RemoteContentUrlImage(
                    contentUrl = teamLandingHeaderUiModel.avatarUrl,
                    placeholder = Challenges.drawables.defaultUserProfilePicture
                ),
                modifier = Modifier.size(GenesisTheme.spacing.five)
            )

            Spacer(modifier = Modifier.width(GenesisTheme.spacing.one))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GenesisHeadingText(
                    text = teamLandingHeaderUiModel.name,
                    style = GenesisHeadingTextStyle.LARGE
                )

                // The half spacer is inside the condition, so no gap is left under the name when
                // the pill is hidden.
                if (teamLandingHeaderUiModel.showJoinedTeamPill) {
                    HalfVerticalSpacer()

                    JoinedTeamPill()
                }
            }
        }

        OneVerticalSpacer()

        // The context is read during composition and the line is rebuilt on each recomposition
        // from the model's counts and its `showAvailableSpots` flag.
        GenesisParagraphText(
            text = getMembersAndSpotsString(
                context = LocalContext.current,
                numOfMembers = teamLandingHeaderUiModel.numOfMembers,
                spotsAvailable = teamLandingHeaderUiModel.spotsAvailable,
                showAvailableSpots = teamLandingHeaderUiModel.showAvailableSpots
            ),
            style = GenesisParagraphTextStyle.BASE
        )

        QuarterVerticalSpacer()

        // The modifier is built only when the invite text is shown. `Role.Button` makes
        // accessibility services announce the text as a button, and `onClickLabel` is null, so no
        // custom action label is given.
        if (teamLandingHeaderUiModel.showInviteFriendsText) {
            val clickableInviteFriendsModifier = Modifier.clickable(
                role = Role.Button,
                onClick = onInviteFriendClicked,
                onClickLabel = null
            )

            GenesisText(
                text = stringResource(R.string.challenge_team_invite_friends),
                style = GenesisTextStyle.BASE_EMPHASIZED,
                modifier = clickableInviteFriendsModifier
            )
        }

        OneAndHalfVerticalSpacer()

        // The title is a fixed resource string and the subtitle is the challenge name. A tap calls
        // back into the view model, which answers with a navigation event rather than navigating
        // here.
        ChallengeCard(
            title = stringResource(R.string.challenge_challenge),
            subtitle = teamLandingHeaderUiModel.challengeName,
            onClick = onChallengeCardClicked,
        )
    }
}

@Composable
private fun ChallengeCard(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // `avatarImage` is null, so the card carries only its two text slots.
    ClickableCard(
        title = {
            GenesisText(
                text = title,
                style = GenesisTextStyle.EYEBROW_EMPHASIZED,
            )
        },
        subtitle = {
            GenesisText(
                text = subtitle,
                style = GenesisTextStyle.BASE_EMPHASIZED,
            )
        },
        avatarImage = null,
        onClick = onClick,
        modifier = modifier
    )
}

@Composable
private fun JoinedTeamPill(
    modifier: Modifier = Modifier
) {
    val joinedTeamText = stringResource(R.string.challenge_team_joined)

    // The badge uses the Success status and hides its icon, leaving only the "joined" label.
    GenesisStatusBadge(
        status = GenesisStatus.Success,
        label = joinedTeamText,
        modifier = modifier,
        showIcon = false
    )
}

@Composable
private fun TeamLandingHeaderScreenEvents(
    flow: Flow<TeamLandingHeaderViewModel.Event>,
    controller: NavController?
) {
    // Keyed on the flow, so collection restarts only when a different flow instance is passed in,
    // and it is cancelled when this composable leaves composition.
    LaunchedEffect(flow) {
        flow.collect { event ->
            when (event) {
                is TeamLandingHeaderViewModel.Event.NavigateToChallenge -> {
                    // With a null controller the event is still taken from the flow but does
                    // nothing.
                    controller?.also { navController -> navController.navigateToChallenge(challengeId = event.challengeId) }
                }
                is TeamLandingHeaderViewModel.Event.NavigateToInviteFriends -> {
                    // Builds the generated directions to the invite-friends bottom sheet, carrying
                    // the invite link and the modal flag from the event, then navigates with
                    // `navigateSafely`.
                    controller?.also { navController ->
                        val action = TeamLandingFragmentDirections.teamInviteFriendsBottomSheetDialogFragment(
                            inviteLink = event.inviteFriendsLink,
                            isModalScreen = event.isModalScreen
                        )

                        navController.navigateSafely(
                            directions = action
                        )
                    }
                }
            }
        }
    }
}

/**
 * Joins the member count and, optionally, the open-spot count into one line. For example, with 3
 * members, 2 spots and `showAvailableSpots` true, it returns the 3-member quantity string, a
 * space, the dot separator, a space and the 2-spot quantity string. With the flag false, only the
 * member string is returned.
 */
private fun getMembersAndSpotsString(
    context: Context,
    numOfMembers: Int,
    spotsAvailable: Int,
    showAvailableSpots: Boolean
): String {
    val dot = context.getString(R.string.challenge_dot_separator)
    // Each count is passed twice: first to pick the plural form, then as the format argument. Both
    // strings are resolved even when the spots string ends up unused.
    val numOfMembersString = context.resources.getQuantityString(R.plurals.challenge_team_x_member, numOfMembers, numOfMembers)
    val spotsAvailableString = context.resources.getQuantityString(R.plurals.challenge_team_x_spot_available, spotsAvailable, spotsAvailable)

    return if (!showAvailableSpots) {
        numOfMembersString
    } else {
        "$numOfMembersString $dot $spotsAvailableString"
    }
}
