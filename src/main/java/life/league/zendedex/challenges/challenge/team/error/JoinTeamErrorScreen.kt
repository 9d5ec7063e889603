/*
 * Renders the error screen shown when joining a team fails, as a stateful entry point backed by a
 * view model and a stateless overload that only draws a given UI state. The stateful entry point
 * collects the view model's state and its one-shot events, and passes the close action on to the
 * view model. Navigation back happens only when the view model emits NavigateBack, so a close
 * click reaches onNavigateBack through the view model rather than directly.
 */
package life.league.zendedex.challenges.challenge.team.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun JoinTeamErrorScreen(
    viewModel: JoinTeamErrorViewModel,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keying remember on the view model keeps the same state flow across recompositions and
    // switches to the new flow only if a different view model is passed.
    val state by remember(viewModel) { viewModel.state }.collectAsState()

    // The collection is keyed on the view model, so it starts once per view model and is cancelled
    // when the screen leaves composition or the view model changes; this avoids running duplicate
    // collectors.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect {
            // Each NavigateBack event received from the flow calls onNavigateBack once.
            when (it) {
                is JoinTeamErrorViewModel.Event.NavigateBack -> onNavigateBack()
            }
        }
    }

    // The method reference routes both close buttons of the stateless layout to the view model.
    JoinTeamErrorScreen(
        joinTeamErrorUiState = state,
        onCloseButtonClicked = viewModel::onCloseButtonClicked,
        modifier = modifier,
    )
}

/**
 * Draws the layout purely from the given state, so it can be previewed or tested without a view
 * model; both the icon and the bottom button call the same close callback.
 */
@Composable
fun JoinTeamErrorScreen(
    joinTeamErrorUiState: JoinTeamErrorUiState,
    onCloseButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .padding(
                top = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.two,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            GenesisButton(
                text = "",
                style = GenesisButtonStyle.TERTIARY_QUIET,
                leadingIcon = GenesisTheme.icons.`interface`.close,
                modifier = Modifier.align(Alignment.End),
                iconOnly = true,
                onClick = onCloseButtonClicked,
            )
            GenesisHeadingText(
                text = stringResource(joinTeamErrorUiState.titleResId, joinTeamErrorUiState.teamName),
                style = GenesisHeadingTextStyle.LARGE,
                textStyle = TextStyle(textAlign = TextAlign.Center),
            )
            HalfVerticalSpacer()
            GenesisText(
                text = stringResource(joinTeamErrorUiState.messageResId, joinTeamErrorUiState.teamName),
                textAlign = TextAlign.Center,
            )
            OneVerticalSpacer()
            GenesisButton(
                text = stringResource(R.string.challenge_join_team_error_close_button),
                style = GenesisButtonStyle.PRIMARY,
                onClick = onCloseButtonClicked,
                modifier = Modifier
                    .fillMaxWidth(),
            )
        },
    )
}

/**
 * Renders the stateless screen once per theme supplied by ThemePreviewProvider, with a close
 * callback that does nothing.
 */
@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
private fun PreviewJoinTeamErrorScreen(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        JoinTeamErrorScreen(
            joinTeamErrorUiState = JoinTeamErrorUiState.DEFAULT.copy(teamName = "Stargazers"),
            onCloseButtonClicked = {},
        )
    }
}
