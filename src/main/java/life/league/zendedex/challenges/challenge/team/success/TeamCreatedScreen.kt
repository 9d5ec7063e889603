/*
 * Shows the success screen after a team is created and turns view-model events into navigation and
 * sharing. The public composable collects the view model's UI state and passes it to a stateless
 * private overload, wiring the three click callbacks to view-model methods. A LaunchedEffect then
 * collects one-off events. These open team details, open a plain-text share sheet carrying the
 * team link, or pop the whole create-team flow. Because the private overload only draws state and
 * forwards clicks, the preview can render it with sample data and no view model.
 */
package life.league.zendedex.challenges.challenge.team.success

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.league.core.extension.navigateSafely
import life.league.core.extension.startShareContentUriIntent
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.CreateTeamNavigationFlowDirections
import life.league.zendedex.R
import life.league.zendedex.R.drawable
import life.league.zendedex.R.string
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.components.AvatarImage
import life.league.zendedex.challenges.components.UrlCard
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun TeamCreatedScreen(
    viewModel: TeamCreatedViewModel,
    controller: NavController?,
    modifier: Modifier = Modifier
) {

    val context = LocalContext.current
    // remember keyed on viewModel keeps the same flow instance across recompositions, so
    // collection is not restarted each frame. collectAsStateWithLifecycle pauses collection while
    // the lifecycle is below STARTED.
    val uiState by remember(viewModel) { viewModel.uiState }.collectAsStateWithLifecycle()

    TeamCreatedScreen(
        state = uiState,
        onShareClicked = viewModel::onShareTeamClicked,
        onViewTeamDetailsClicked = viewModel::onViewTeamDetailsClicked,
        onCloseClicked = viewModel::onCloseButtonClicked,
        modifier = modifier,
    )

    // Keyed on viewModel, so event collection starts once and restarts only if a different view
    // model instance is passed in. Events keep being consumed when controller is null, but the
    // navigation branches then do nothing.
    LaunchedEffect(viewModel) {
        viewModel.event.collect {
            // Each event is handled once. NavigateToTeamDetails carries the ids for the details
            // destination. OnShareTeam puts the event's teamLink, not state.shareTeamLink, into
            // EXTRA_TEXT of a text/plain share with an empty chooser title. OnCloseScreen pops up
            // to and including createTeamNavigationFlow, so the user leaves the whole create-team
            // flow rather than just this screen.
            when (it) {
                is TeamCreatedViewModel.Event.NavigateToTeamDetails -> controller?.navigateSafely(
                    CreateTeamNavigationFlowDirections.teamDetails(
                        challengeId = it.challengeId,
                        teamId = it.teamId
                    )
                )

                is TeamCreatedViewModel.Event.OnShareTeam ->
                    context.startShareContentUriIntent(
                        intentChooserTitle = "",
                        mimeType = "text/plain",
                        onPrepare = { intent: Intent ->
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                it.teamLink
                            )
                        })

                is TeamCreatedViewModel.Event.OnCloseScreen -> controller?.popBackStack(R.id.createTeamNavigationFlow, true)
            }
        }
    }
}

private const val TEXT_MIME_TYPE = "text/plain"

/**
 * Stateless layout that only reads state and calls back on clicks, which keeps it previewable and
 * free of navigation or context use.
 */
@Composable
private fun TeamCreatedScreen(
    state: TeamCreatedUiState,
    onShareClicked: () -> Unit,
    onViewTeamDetailsClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The close action shows both its label and icon because iconOnly is false, and it reports
        // to onCloseClicked, which ends in popping the flow.
        GenesisTopAppBar(
            title = stringResource(string.challenge_success),
            actions = {
                GenesisToolbarButton(
                    text = stringResource(string.challenge_team_invite_friends_button_label_close),
                    style = GenesisButtonStyle.TERTIARY_QUIET,
                    leadingIcon = GenesisTheme.icons.`interface`.close,
                    iconOnly = false,
                    onClick = { onCloseClicked() },
                )
            },
        )


        // weight(1f) gives this column all height left between the top bar and the bottom button.
        // Centered arrangement then places the image, texts and share button in the middle of that
        // space while the primary button stays pinned at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // With no profile image, one generic 155dp illustration is shown. Otherwise the
                // confetti image is drawn at its own size, and the 120dp team avatar is centered
                // over it. The Box wraps its largest child, so the avatar lands in the middle of
                // the confetti.
                if (state.showEmptyProfileImage) {
                    Image(
                        painter = painterResource(id = Challenges.drawables.teamSuccessfullyCreatedImage),
                        modifier = Modifier
                            .size(155.dp)
                            .align(Alignment.Center),
                        contentDescription = null
                    )
                } else {
                    Image(
                        painter = painterResource(id = drawable.health_journey_challenge_ic_team_created_confetti),
                        contentDescription = null,
                    )

                    AvatarImage(
                        challengeAvatarImage = state.teamImage,
                        modifier = Modifier
                            .size(120.dp)
                            .align(Alignment.Center),
                    )
                }
            }


            GenesisHeadingText(
                text = stringResource(string.challenge_team_ready),
                style = GenesisHeadingTextStyle.X_LARGE
            )

            HalfVerticalSpacer()

            GenesisText(
                text = stringResource(string.challenge_team_ready_description),
                textAlign = TextAlign.Center
            )

            OneVerticalSpacer()
            // Shows the current share link from state so the user can see what will be shared.
            UrlCard(url = state.shareTeamLink)
            OneAndHalfVerticalSpacer()
            // Triggers the view model's share handler, which emits the OnShareTeam event handled
            // above rather than sharing directly here.
            GenesisButton(
                style = GenesisButtonStyle.SECONDARY_QUIET,
                text = stringResource(string.challenge_team_share),
                leadingIcon = drawable.health_journey_challenge_ic_team_share,
                onClick = onShareClicked,
            )
        }

        // Placed outside the weighted column so it always sits full-width at the bottom of the
        // screen, whatever the content height.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.two
                ),
            text = stringResource(string.challenge_view_team_details),
            style = GenesisButtonStyle.PRIMARY,
            onClick = onViewTeamDetailsClicked,
        )
    }
}

/**
 * Rendered once per theme supplied by ThemePreviewProvider, using TeamCreatedUiState.sample() and
 * no-op callbacks so no view model or NavController is needed.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "Team Created Screen")
@Composable
fun TeamCreatedScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        TeamCreatedScreen(
            onShareClicked = {},
            onViewTeamDetailsClicked = {},
            onCloseClicked = {},
            state = TeamCreatedUiState.sample()
        )
    }
}
