/*
 * Shows a screen that offers to join or create a team for a challenge, and turns the view model's
 * events into navigation. The public overload binds view-model methods as click callbacks and
 * collects `viewModel.event`. The internal overload is stateless and lays out a top bar, a
 * heading, a description and two tappable cards. Clicks go out to the view model, and the events
 * it sends back drive the NavController. Both cards go through a private wrapper that adds an
 * optional leading image.
 */
package life.league.zendedex.challenges.challenge.team.createjoin

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import life.league.core.extension.navigateSafely
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.team.createjoin.CreateOrJoinTeamViewModel.Event
import life.league.zendedex.challenges.components.ClickableCard
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun CreateOrJoinTeamScreen(
    viewModel: CreateOrJoinTeamViewModel,
    controller: NavController?,
    modifier: Modifier = Modifier,
) {
    // Keying `remember` on the view model keeps the same method references across recompositions,
    // so the stateless overload receives stable lambdas. A different view model instance yields
    // new ones.
    val onCloseClick = remember(viewModel) { viewModel::onCloseButtonClicked }
    val onJoinTeamClick = remember(viewModel) { viewModel::onJoinTeamClicked }
    val onCreateTeamClick = remember(viewModel) { viewModel::onCreateTeamClicked }

    // Delegates all layout to the internal overload, which takes plain lambdas, so the preview can
    // render the screen without a view model.
    CreateOrJoinTeamScreen(
        onCloseClick = onCloseClick,
        onJoinTeamClick = onJoinTeamClick,
        onCreateTeamClick = onCreateTeamClick,
        modifier = modifier,
    )

    // Keyed on the view model, the collector starts when the screen enters composition and is
    // cancelled when it leaves. It restarts with a new collector if a different view model is
    // passed in.
    LaunchedEffect(viewModel) {
        // With a null controller every branch is skipped through the safe call, so events are
        // consumed without navigating. The create and join events pass their
        // `challengeDetailsNavModel` unchanged into the destination arguments.
        viewModel.event.collect { event ->
            when (event) {
                is Event.NavigateBack -> controller?.navigateUp()
                is Event.NavigateToCreateTeam ->
                    controller?.navigateSafely(
                        CreateOrJoinTeamFragmentDirections.createTeam(
                            challengeDetailsNavModel = event.challengeDetailsNavModel
                        )
                    )
                is Event.NavigateToJoinTeam ->
                    controller?.navigateSafely(
                        CreateOrJoinTeamFragmentDirections.joinTeam(
                            challengeDetailsNavModel = event.challengeDetailsNavModel
                        )
                    )
            }
        }
    }
}

@Composable
internal fun CreateOrJoinTeamScreen(
    onCloseClick: () -> Unit,
    onJoinTeamClick: () -> Unit,
    onCreateTeamClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bar's left action is wired to the close callback, which the view model answers with
        // `NavigateBack`, handled by `navigateUp`.
        GenesisTopAppBar(
            title = stringResource(R.string.challenge_create_join_team_screen_title),
            onLeftActionClick = onCloseClick,
        )

        TwoVerticalSpacer()

        // Only the body gets horizontal padding, so the top bar above stays edge to edge.
        Column(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisHeadingText(
                text = stringResource(R.string.challenge_teams),
                style = GenesisHeadingTextStyle.XX_LARGE,
            )

            HalfVerticalSpacer()

            GenesisText(
                text = stringResource(R.string.challenge_create_join_team_description),
            )

            TwoVerticalSpacer()

            // The join card is placed above the create card, and the order on screen follows the
            // order here. Each card's image comes from `Challenges.drawables`.
            TeamClickableCard(
                title = stringResource(R.string.challenge_join_team),
                subtitle = stringResource(R.string.challenge_join_team_description),
                drawableRes = Challenges.drawables.joinTeamOptionImage,
                onClick = onJoinTeamClick,
            )

            OneVerticalSpacer()

            TeamClickableCard(
                title = stringResource(R.string.challenge_create_a_team),
                subtitle = stringResource(R.string.challenge_create_team_description),
                drawableRes = Challenges.drawables.createTeamOptionImage,
                onClick = onCreateTeamClick,
            )

            // A trailing spacer leaves a gap below the last card.
            OneVerticalSpacer()
        }
    }
}

/**
 * The preview wraps the stateless overload in `GenesisTheme`, which provides the spacing and text
 * styles the layout reads. The no-op lambdas make every click do nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Create or join a team",
    group = "Challenges")
@Composable
fun CreateOrJoinTeamPreview() {
    GenesisTheme {
        CreateOrJoinTeamScreen(
            onCloseClick = {},
            onJoinTeamClick = {},
            onCreateTeamClick = {},
        )
    }
}

/**
 * A null drawableRes leaves the leading slot empty, so the card shows only its title and
 * subtitle.
 */
@Composable
private fun TeamClickableCard(
    title: String,
    subtitle: String,
    @DrawableRes drawableRes: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Title and subtitle are passed as slots with fixed styles: emphasized base text over small
    // text.
    ClickableCard(
        title = { GenesisText(title, style = GenesisTextStyle.BASE_EMPHASIZED) },
        subtitle = { GenesisText(subtitle, style = GenesisTextStyle.SMALL) },
        leadingIcon = {
            if (drawableRes != null) {
                // A null `contentDescription` marks the image as decorative, so the card's text
                // carries its meaning. The end padding keeps the image apart from the title and
                // subtitle.
                Image(
                    modifier = Modifier
                        .padding(end = GenesisTheme.spacing.one)
                        .size(GenesisTheme.spacing.twoAndHalf),
                    painter = painterResource(id = drawableRes),
                    contentDescription = null,
                )
            }
        },
        onClick = onClick,
        modifier = modifier,
    )
}
