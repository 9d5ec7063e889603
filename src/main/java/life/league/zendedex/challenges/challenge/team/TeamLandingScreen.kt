/*
 * Collects the team view model's UI state and event stream and turns them into the page. The state
 * picks between loading, error and the loaded list with its footer, and each event becomes a
 * navigation call or a toast. The loaded list is built by buildLandingListContent, a plain
 * function that adds items to the LazyColumn's scope. The composable passes it the state, the
 * team, the view model's handlers and a retry counter the screen keeps across configuration
 * changes. The header's own view model is handed through untouched.
 */
package life.league.zendedex.challenges.challenge.team

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.league.core.extension.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.leaderboard.LeaderboardType
import life.league.zendedex.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.zendedex.challenges.challenge.team.highlights.TeamHighlightUiCallbacks
import life.league.zendedex.challenges.challenge.team.highlights.teamHighlightsTabContent
import life.league.zendedex.challenges.challenge.team.landing.header.TeamLandingHeaderScreen
import life.league.zendedex.challenges.challenge.team.landing.header.TeamLandingHeaderViewModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.zendedex.challenges.challenge.usecase.models.HighlightReaction
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.components.GenericErrorScreen
import life.league.zendedex.challenges.components.UserRankCard
import life.league.zendedex.challenges.navigation.navigateToChallenge

/**
 * The team landing screen, written from its callers (TeamLandingFragment, and the compiled forms
 * TeamLandingScreenContentBuilder and TeamLandingScreenIntStateAction) and the pieces beside it:
 * the team header, the highlights and leaderboard tabs, the invite banner and the footer. It
 * follows ChallengeLandingScreen: an app bar, a list with the tab bar pinned under the header, and
 * the footer below the list. The view model's events become navigation.
 */
@Composable
internal fun TeamLandingScreen(
    viewModel: TeamLandingViewModel,
    teamLandingHeaderViewModel: TeamLandingHeaderViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier,
) {
    // remember keyed on the view model keeps the same StateFlow across recompositions, and
    // collectAsStateWithLifecycle collects it only while the lifecycle is at least STARTED.
    val uiState by remember(viewModel) { viewModel.uiState }.collectAsStateWithLifecycle()
    // Read during composition so the event collector below can show toasts with it.
    val context = LocalContext.current

    // Keyed on the view model, the collector starts once, is cancelled when the screen leaves
    // composition, and restarts only for a new view model.
    LaunchedEffect(viewModel) {
        // Each event is handled once as it arrives; with a null navController every navigation
        // event is consumed and dropped, and only ShowToast still has a visible effect.
        viewModel.events.collect { event ->
            when (event) {
                TeamLandingViewModel.Event.NavigateBack -> navController?.popBackStack()
                is TeamLandingViewModel.Event.NavigateToInviteFriends -> navController?.navigateSafely(
                    TeamLandingFragmentDirections.teamInviteFriendsBottomSheetDialogFragment(event.inviteFriendsLink, event.isModalScreen)
                )
                is TeamLandingViewModel.Event.NavigateToLeaderboard -> navController?.navigateSafely(
                    TeamLandingFragmentDirections.leaderboard(event.challengeDetailsNavModel, LeaderboardType.GLOBAL, event.teamId)
                )
                is TeamLandingViewModel.Event.NavigateToHighlightReactions -> navController?.navigateSafely(
                    TeamLandingFragmentDirections.teamHighlightReactions(event.feedReactionId)
                )
                is TeamLandingViewModel.Event.NavigateToChallenge -> navController?.navigateToChallenge(event.challengeId)
                is TeamLandingViewModel.Event.NavigateToSettings -> navController?.navigateSafely(
                    TeamLandingFragmentDirections.teamSettingsBottomSheetDialogFragment(event.team)
                )
                is TeamLandingViewModel.Event.NavigateToJoinTeamSuccess -> navController?.navigateSafely(
                    TeamLandingFragmentDirections.teamJoinedSuccess(event.team)
                )
                is TeamLandingViewModel.Event.ShowJoinTeamError -> navController?.navigateSafely(
                    TeamLandingFragmentDirections.showTeamJoinError(event.teamName, event.joinTeamError, event.challengeId)
                )
                is TeamLandingViewModel.Event.ShowToast -> Toast.makeText(context, event.stringRes, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Number of highlight retries; pagination is turned off after five, as on the challenge landing.
    val highlightRetryCount = rememberSaveable { createMutableIntState() }

    // The app bar stays on top in every state; only the area below it changes with the team
    // details state.
    Column(modifier = modifier.fillMaxSize()) {
        // Back is reported to the view model rather than popping here; popping happens when a
        // NavigateBack event arrives.
        GenesisTopAppBar(
            title = {},
            modifier = Modifier.fillMaxWidth(),
            navigationOnClick = viewModel::onBackButtonClicked,
            actions = {
                if (uiState.teamDetailsState is Loaded) {
                    // The settings button appears only while team details are Loaded, so it is
                    // absent during loading and after a failure.
                    IconButton(onClick = viewModel::onSettingsButtonClicked) {
                        // The icon's description comes from a string resource, so screen readers
                        // announce the button.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_gear),
                            contentDescription = stringResource(id = R.string.content_desc_settings_button),
                        )
                    }
                }
            },
        )
        // Uninitialized leaves the area under the app bar empty, and Failed offers a retry that
        // calls the view model's refresh.
        when (val teamDetailsState = uiState.teamDetailsState) {
            is Loaded -> {
                // weight(1f) gives the list the height left over after the footer is measured, so
                // the footer stays visible below it.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    // The lambda's LazyListScope is passed as scope, so the builder adds its items
                    // straight into this list.
                    buildLandingListContent(
                        uiState = uiState,
                        team = teamDetailsState.data,
                        onReactionButtonClicked = viewModel::onReactionButtonClicked,
                        onReactionCountClicked = viewModel::onReactionCountClicked,
                        onHighlightRetryButtonClicked = viewModel::onHighlightRetryButtonClicked,
                        headerContent = {
                            TeamLandingHeaderScreen(
                                viewModel = teamLandingHeaderViewModel,
                                controller = navController,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        },
                        onTabSelected = viewModel::onTabSelected,
                        onInviteButtonClicked = viewModel::onInviteButtonClicked,
                        highlightRetryCount = highlightRetryCount,
                        onHighlightsListLoadMore = viewModel::onHighlightsListLoadMore,
                        onViewAllParticipantsClicked = viewModel::onViewAllParticipantsButtonClicked,
                        scope = this,
                    )
                }
                // Outside the LazyColumn, so it does not scroll with the list.
                TeamLandingFooter(
                    footerState = uiState.footerState,
                    onJoinTeamButtonClicked = viewModel::onJoinTeamButtonClicked,
                )
            }
            is Loading -> GenesisCenteredIntermittentProgressBar()
            is Failed -> GenericErrorScreen(
                modifier = Modifier.fillMaxSize(),
                onTryAgainButtonClicked = viewModel::refresh,
            )
            is Uninitialized -> Unit
        }
    }
}

/** The retry counter's starting state (0), saved across configuration changes by the caller. */
internal fun createMutableIntState(): MutableIntState = mutableIntStateOf(0)

/**
 * The list below the app bar: the team header, the tab bar pinned under it, and the selected
 * tab's content (highlights, or the leaderboard with its invite banner). It returns Unit as an
 * object, as its compiled caller TeamLandingScreenContentBuilder reads it.
 */
internal fun buildLandingListContent(
    uiState: TeamLandingUiState,
    team: Team,
    onReactionButtonClicked: (HighlightCardUiModel, HighlightReaction) -> Unit,
    onReactionCountClicked: (HighlightCardUiModel, HighlightReaction) -> Unit,
    onHighlightRetryButtonClicked: () -> Unit,
    headerContent: @Composable () -> Unit,
    onTabSelected: (TeamLandingPagerTab) -> Unit,
    onInviteButtonClicked: () -> Unit,
    highlightRetryCount: MutableIntState,
    onHighlightsListLoadMore: () -> Unit,
    onViewAllParticipantsClicked: () -> Unit,
    scope: LazyListScope,
): Unit? = with(scope) {
    // The header is always the first item, under the fixed key "header", so the list can track it
    // across recompositions.
    item(key = "header") { headerContent() }
    // With a single tab there is no tab bar, and the tab's content follows the header directly.
    if (uiState.tabs.size > 1) {
        // stickyHeader keeps the tab row pinned at the top of the list once the header scrolls
        // away.
        stickyHeader(key = "tabs") {
            // indexOf gives -1 when the selected tab is not in the list, and coercing to 0 then
            // highlights the first tab. With tabs [Highlights, Leaderboard] and Leaderboard
            // selected, the index is 1.
            val selectedIndex = uiState.tabs.indexOf(uiState.selectedTab).coerceAtLeast(0)
            GenesisTabRow(selectedTabIndex = selectedIndex, divider = {}) {
                // One tab per entry, in list order, each labeled from its string resource and
                // reporting itself on click.
                uiState.tabs.forEach { tab ->
                    GenesisTab(
                        selected = uiState.selectedTab == tab,
                        label = stringResource(tab.titleResId),
                        onClick = { onTabSelected(tab) },
                    )
                }
            }
        }
    }
    // Content follows selectedTab itself, not the tab row's index, so a selected tab missing from
    // tabs still shows its content.
    when (uiState.selectedTab) {
        // Join spacing is added exactly when the member has not joined the team, and the highlight
        // items go into this same list scope. Each retry tap raises the saved counter before
        // calling the view model. canRetry holds while the count is below 5, so after the fifth
        // tap the count is 5 and retrying is off.
        TeamLandingPagerTab.Highlights -> teamHighlightsTabContent(
            addJoinTeamSpacing = !team.hasJoined,
            paginationData = uiState.highlightCards,
            teamRankState = uiState.teamRankState,
            callbacks = TeamHighlightUiCallbacks(
                onReactionButtonClicked = onReactionButtonClicked,
                onReactionCountClicked = onReactionCountClicked,
                onTryAgainButtonClicked = {
                    highlightRetryCount.intValue++
                    onHighlightRetryButtonClicked()
                },
                loadMore = onHighlightsListLoadMore,
            ),
            canRetry = highlightRetryCount.intValue < 5,
        )
        // The leaderboard tab, with its empty-state and invite-banner flags, is a single list item
        // keyed "leaderboard".
        TeamLandingPagerTab.Leaderboard -> item(key = "leaderboard") {
            TeamDetailsLeaderboardTabContent(
                isEmpty = uiState.showEmptyLeaderboard,
                showInviteBanner = uiState.showTeamLeaderboardInviteBanner,
                leaderboardUiModelState = uiState.leaderboardState,
                onViewAllParticipantsClicked = onViewAllParticipantsClicked,
                onInviteButtonClicked = onInviteButtonClicked,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/** The footer under the list: the join button for a team the member may join, or their rank. */
@Composable
private fun TeamLandingFooter(
    footerState: TeamLandingFooterUiState,
    onJoinTeamButtonClicked: () -> Unit,
) {
    // Empty adds nothing under the list, so the list's weighted height fills the rest.
    when (footerState) {
        TeamLandingFooterUiState.Empty -> Unit
        is TeamLandingFooterUiState.JoinTeamButton -> {
            // A divider separates the join button from the list above it.
            TeamLandingDivider()
            // Enabled and loading come from the footer state, and clicks go to the view model's
            // join handler.
            GenesisButton(
                text = stringResource(R.string.challenge_join_team),
                style = GenesisButtonStyle.PRIMARY,
                modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.oneAndHalf),
                enabled = footerState.isEnabled,
                isLoading = footerState.isLoading,
                onClick = onJoinTeamButtonClicked,
            )
        }
        is TeamLandingFooterUiState.UserRank -> UserRankCard(
            userLeaderboardEntryState = footerState.userRank,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
