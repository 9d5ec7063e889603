/*
 * Shows a confirmation screen after a team is joined: an image, heading and description centered
 * above a full-width button. The public composable passes the view model's click handler to a
 * stateless layout overload. It also collects the view model's events, so a button press first
 * goes through the view model and comes back as a navigation event. The layout overload takes only
 * a callback, so the preview can render it without a view model.
 */
package life.league.zendedex.challenges.challenge.team.joined

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun TeamJoinedSuccessScreen(viewModel: TeamJoinedSuccessViewModel, controller: NavController?, modifier: Modifier = Modifier) {
    // Passing a method reference keeps the layout overload unaware of the view model type.
    TeamJoinedSuccessScreen(
        modifier = modifier,
        onViewTeamDetailsClick = viewModel::onViewTeamDetailsClicked
    )

    // Keyed on viewModel, so collection starts once and restarts only when a different view model
    // instance is passed, not on every recomposition. The collector is cancelled when this
    // composable leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.event.collect {
            // Going to team details is done by popping this screen, so the previous back-stack
            // destination is shown. With a null controller the event is consumed and nothing
            // happens.
            when (it) {
                is TeamJoinedSuccessViewModel.Event.NavigateToTeamDetails -> controller?.navigateUp()
            }
        }
    }
}

@Composable
private fun TeamJoinedSuccessScreen(onViewTeamDetailsClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        GenesisTopAppBar({ })

        // weight(1f) gives this column all height left over after the app bar and the button. The
        // button therefore stays pinned to the bottom, and the image and text are centered in the
        // remaining space.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {

            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(Challenges.drawables.teamSuccessfullyJoinedImage),
                contentDescription = null,
                modifier = Modifier.size(size = 122.dp)
            )

            TwoVerticalSpacer()

            GenesisHeadingText(
                text = stringResource(R.string.challenge_welcome_to_the_team),
                style = GenesisHeadingTextStyle.LARGE
            )

            GenesisText(
                text = stringResource(R.string.challenge_welcome_to_the_team_description),
                style = GenesisTextStyle.BASE,
            )
        }

        // Placed outside the weighted column, so its height is measured first and it never scrolls
        // or centers with the content above.
        GenesisButton(
            modifier = Modifier
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.two,
                )
                .fillMaxWidth(),
            text = stringResource(R.string.challenge_go_to_team_details),
            onClick = onViewTeamDetailsClick
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "TeamJoinedSuccessScreenPreview")
@Composable
fun TeamJoinedSuccessScreenPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // ThemePreviewProvider supplies the theme values, and one preview is rendered per value, each
    // wrapped in that theme.
    GenesisTheme(
        theme = theme
    ) {
        TeamJoinedSuccessScreen(onViewTeamDetailsClick = {})
    }
}
