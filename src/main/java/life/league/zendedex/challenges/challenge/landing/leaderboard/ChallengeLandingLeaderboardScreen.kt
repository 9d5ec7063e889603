/*
 * Renders a challenge landing page's leaderboard section in Jetpack Compose, driven by a view
 * model's state and one-shot events. The public entry point collects the UI state with lifecycle
 * awareness and turns each navigation event into a move to the leaderboard destination, typed as
 * individual or global. It then hands the state to a private overload that draws only a Loaded
 * state. A second overload chooses between an empty placeholder and optional tabs plus a
 * separately loaded leaderboard. Tab taps reach the caller's callback first and the view model
 * second.
 */
package life.league.zendedex.challenges.challenge.landing.leaderboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController

import app.theme.ThemeSecondaryColorProvider as ThemeColorHelper

import life.league.core.extension.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R as ZendeDexResources
import life.league.zendedex.challenges.challenge.landing.ChallengeLandingFragmentDirections
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.leaderboard.components.LeaderboardRow
import life.league.zendedex.challenges.challenge.leaderboard.components.Podium
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.zendedex.challenges.components.InfoIconTooltip
import life.league.zendedex.challenges.components.LeaderboardTab
import life.league.zendedex.challenges.components.LeaderboardTabs
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Public entry point that ties the view model to the stateless overloads below. By default it
 * resolves the NavController from the hosting view, so it expects to be placed inside a fragment
 * or view that has a navigation controller.
 */
@Composable
fun ChallengeLandingLeaderboardScreen(
    viewModel: ChallengeLandingLeaderboardViewModel,
    modifier: Modifier = Modifier,
    navController: NavController? = LocalView.current.findNavController(),
    onLeaderboardTabSelected: (LeaderboardTab) -> Unit
) {
    // The remember is keyed on the view model, so the uiState flow is fetched again only when a
    // different view model is passed. collectAsStateWithLifecycle stops collecting while the
    // lifecycle is below STARTED. The value read here is the observable State wrapper from the
    // view model, not a Compose State.
    val state = remember(viewModel) { viewModel.uiState }.collectAsStateWithLifecycle().value

    // The Unit key starts the collector once, when the composable enters composition, and
    // recomposition does not restart it. The lambda therefore keeps the navController and
    // viewModel from that first composition.
    LaunchedEffect(key1 = Unit) {
        // collect suspends for as long as the effect lives. It is cancelled when this composable
        // leaves composition, so events emitted after that are not handled here.
        viewModel.eventsFlow.collect {
            when (it) {
                is ChallengeLandingLeaderboardViewModel.Event.NavigateToIndividualLeaderboard -> {
                    // The safe call drops the event when no NavController is available. The
                    // individual route passes no teamId, leaving that argument to the
                    // destination's default.
                    navController?.navigateSafely(
                        ChallengeLandingFragmentDirections.leaderboard(
                            challengeDetailsNavModel = it.challengeDetailsNavModel,
                            leaderboardType = LeaderboardType.INDIVIDUAL,
                            showUserRank = it.showUserRank
                        )
                    )
                }
                is ChallengeLandingLeaderboardViewModel.Event.NavigateToGlobalLeaderboard -> {
                    // The global route is the only one that carries the event's teamId, together
                    // with the GLOBAL leaderboard type.
                    navController?.navigateSafely(
                        ChallengeLandingFragmentDirections.leaderboard(
                            challengeDetailsNavModel = it.challengeDetailsNavModel,
                            leaderboardType = LeaderboardType.GLOBAL,
                            teamId = it.teamId,
                            showUserRank = it.showUserRank
                        )
                    )
                }
            }
        }
    }

    // The wrapped tab callback notifies the caller before the view model, so the caller's side
    // effects run before the view model reacts.
    ChallengeLandingLeaderboardScreen(
        state = state,
        onViewAllParticipantsClicked = viewModel::onViewAllParticipantsClicked,
        onLeaderboardTabSelected = {
            onLeaderboardTabSelected(it)
            viewModel.onLeaderboardTabSelected(it)
        },
        modifier = modifier
    )
}

/**
 * Unwraps the outer state. Only Loaded draws anything. Loading, Uninitialized and Failed leave the
 * section empty, and at this level no spinner or error view is shown.
 */
@Composable
private fun ChallengeLandingLeaderboardScreen(
    state: State<ChallengeLandingLeaderboardUiModel>,
    onViewAllParticipantsClicked: () -> Unit,
    onLeaderboardTabSelected: (LeaderboardTab) -> Unit,
    modifier: Modifier = Modifier
) {
    when (state) {
        is Loaded -> {
            ChallengeLandingLeaderboardScreen(
                model = state.data,
                onViewAllParticipantsClicked = onViewAllParticipantsClicked,
                onLeaderboardTabSelected = onLeaderboardTabSelected,
                modifier = modifier
            )
        }

        is Loading,
        is Uninitialized,
        is Failed -> Unit
    }
}

/**
 * Draws a loaded model. An empty-state flag overrides everything else, and otherwise the tabs and
 * the nested leaderboard state are drawn one after the other in a column.
 */
@Composable
private fun ChallengeLandingLeaderboardScreen(
    model: ChallengeLandingLeaderboardUiModel,
    onViewAllParticipantsClicked: () -> Unit,
    onLeaderboardTabSelected: (LeaderboardTab) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when {
            // When showEmptyLeaderboard is true, neither the tabs nor the nested leaderboard state
            // are drawn, whatever their flags or data say.
            model.showEmptyLeaderboard -> EmptyLeaderboardContent(
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.two
                )
            )

            else -> {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The tabs sit in a full-width box with the secondary background and top
                    // padding, centred horizontally. The model marks which tab is selected.
                    if (model.showLeaderboardTabs) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = ThemeColorHelper.getSecondaryBackgroundColor(
                                    GenesisTheme
                                ))
                                .padding(top = GenesisTheme.spacing.one)
                        ) {
                            LeaderboardTabs(
                                selectedLeaderboardTab = model.selectedLeaderboardTab,
                                onLeaderboardTabSelected = onLeaderboardTabSelected,
                                modifier = Modifier.align(androidx.compose.ui.Alignment.Center)
                            )
                        }
                    }

                    // This inner state is separate from the outer Loaded state. While it is
                    // Loading, a progress bar appears below the tabs. Failed and Uninitialized
                    // show nothing there, and the tabs stay visible.
                    when (val leaderboardUiState = model.leaderboardUiModelState) {
                        is Loaded -> {
                            LoadedLeaderboardContent(
                                model = leaderboardUiState(),
                                showViewAllParticipantsButton = model.showViewAllParticipantsButton,
                                onViewAllParticipantsClicked = onViewAllParticipantsClicked,
                            )
                        }

                        is Loading -> {
                            GenesisCenteredIntermittentProgressBar(
                                modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf),
                            )
                        }

                        is Failed,
                        is Uninitialized -> Unit
                    }
                }
            }
        }
    }
}

/**
 * Preview rendered once for each theme that ThemePreviewProvider supplies, on a 1500 dp tall
 * canvas.
 */
@Preview(
    group = "Challenges",
    name = "Challenge Landing Leaderboard Tab",
    heightDp = 1500
)
@Composable
@ExcludeFromGeneratedCoverageReport
fun ChallengeLandingLeaderboardScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}

/**
 * Placeholder shown when the model asks for an empty leaderboard. It is a surface with the theme's
 * large shape and the same secondary background helper that the tab strip uses.
 */
@Composable
fun EmptyLeaderboardContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            shape = GenesisTheme.shapes.large,
            color = ThemeColorHelper.getSecondaryBackgroundColor(
                GenesisTheme
            )
        ) {
        }
    }
}

/**
 * Preview of the empty-state placeholder, rendered once for each theme from ThemePreviewProvider.
 */
@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun PreviewChallengeEmptyLeaderboardContent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}

/**
 * Lays out one loaded leaderboard from top to bottom: an optional podium, a heading with a
 * tooltip, every entry row, and an optional full-width button.
 */
@Composable
private fun LoadedLeaderboardContent(
    model: LeaderboardUiModel,
    showViewAllParticipantsButton: Boolean,
    onViewAllParticipantsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when {
            // The podium appears only when showPodium is true, and it receives the model's
            // headerText as its ranking-criteria caption.
            model.showPodium -> {
                Podium(podiumRanks = model.podiumRanks, rankingCriteriaText = model.headerText, modifier = Modifier.fillMaxWidth())
            }
        }

        // Chaining two paddings gives oneAndHalf on the sides and top and twoAndHalf at the
        // bottom, in a column separate from the edge-to-edge podium.
        Column(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .padding(top = GenesisTheme.spacing.oneAndHalf, bottom = GenesisTheme.spacing.twoAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                // Weight 1f lets the heading fill the space left in the row, which pushes the info
                // tooltip icon to the end of the row.
                GenesisHeadingText(
                    modifier = Modifier.weight(weight = 1f),
                    text = stringResource(id = ZendeDexResources.string.challenge_all_time_ranking),
                    style = GenesisHeadingTextStyle.MEDIUM,
                )

                InfoIconTooltip(model.tooltipText)
            }

            OneVerticalSpacer()

            // Every entry is composed eagerly in list order, since this is a plain Column and not
            // a lazy list, so long entry lists are all laid out at once.
            model.leaderboardEntries.forEach {
                LeaderboardRow(entry = it)
            }

            OneAndHalfVerticalSpacer()

            when {
                // The button appears only when the caller's flag is true. totalParticipantsCount
                // fills the format argument of the string resource, so 42 participants would go
                // into the label as 42.
                showViewAllParticipantsButton -> {
                    GenesisButton(
                        text = stringResource(
                            id = ZendeDexResources.string.challenge_view_all_participants_with_count,
                            model.totalParticipantsCount
                        ),
                        style = GenesisButtonStyle.SECONDARY,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onViewAllParticipantsClicked
                    )
                }
            }
        }
    }
}
