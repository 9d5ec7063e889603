/*
 * Shows a challenge leaderboard as a paged list with a close button, an optional heading and an
 * optional card for the user's own rank. The public overload collects the view model's state
 * lifecycle-aware and passes it, with the view model's callbacks, to the internal overload, which
 * only draws. It also listens for one-shot view model events and pops the navigation back stack on
 * NavigateBack. First-page and next-page loading and errors are drawn by slots handed to
 * LazyPagingListColumn. The preview draws the internal overload with the default state under each
 * supplied theme.
 */
package life.league.zendedex.challenges.challenge.leaderboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.challenge.leaderboard.components.LeaderboardRow
import life.league.zendedex.challenges.components.GenericErrorScreen
import life.league.zendedex.challenges.components.PageLoadErrorItemUi
import life.league.zendedex.challenges.components.UserRankCard
import life.league.zendedex.challenges.paging.LazyPagingListColumn
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ChallengeLeaderboardScreen(
    viewModel: ChallengeLeaderboardViewModel,
    controller: NavController?,
    modifier: Modifier = Modifier
) {
    // remember keyed on the view model keeps the same flow across recompositions, so collection is
    // not restarted each time; collectAsStateWithLifecycle only collects while the lifecycle is at
    // least STARTED.
    val uiState: ChallengeLeaderboardUiState by remember(viewModel) { viewModel.state }.collectAsStateWithLifecycle()
    ChallengeLeaderboardScreen(
        uiState,
        viewModel::onCloseClicked,
        viewModel::onEndOfListReached,
        viewModel::onTryAgainButtonClicked,
        modifier
    )
    // Keyed on the view model, so the collector restarts only when a different view model is
    // passed; with a null controller NavigateBack does nothing.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is ChallengeLeaderboardViewModel.Event.NavigateBack -> controller?.popBackStack()
            }
        }
    }
}

@Composable
internal fun ChallengeLeaderboardScreen(
    uiState: ChallengeLeaderboardUiState,
    onCloseClicked: () -> Unit,
    onEndOfListReached: () -> Unit,
    onTryAgainButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both screen reader texts are formatted with the configured page size, read from the global
    // Challenges configuration on each composition, so the announced item count matches the page
    // size requested.
    val firstPageLoadAccessibilityText =
        stringResource(
            R.string.challenge_leaderboard_first_page_load_accessibility_text,
            Challenges.configuration.settings.leaderboardPaginationPageSize
        )
    val nextPageLoadAccessibilityText =
        stringResource(
            R.string.challenge_leaderboard_next_page_load_accessibility_text,
            Challenges.configuration.settings.leaderboardPaginationPageSize
        )

    // The caller's modifier applies to the whole column; the list's weight(1f) gives it whatever
    // height the bar, heading and rank card leave.
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisTopAppBar(
            titleContent = {},
            onLeftActionClick = onCloseClicked
        )

        // The heading and its two spacers appear or vanish together, so turning off the label also
        // removes its vertical gap.
        if(uiState.showScreenLabel) {
            OneVerticalSpacer()
            GenesisHeadingText(
                stringResource(R.string.challenge_all_time_ranking),
                GenesisHeadingTextStyle.X_LARGE,
                modifier = Modifier.align(
                    Alignment.CenterHorizontally
                )
            )
            OneVerticalSpacer()
        }

        // Entries are keyed by their id. A failed first load is drawn full size, while a failed
        // later page is drawn as one row. Both error slots call the same retry callback and show
        // the retry button only when canRetry is true.
        LazyPagingListColumn(
            paginationData = uiState.challengeLeaderboardPaginationData,
            onListEndReached = onEndOfListReached,
            key = { it.id },
            firstLoadErrorUi = {
                GenericErrorScreen(
                    showRetry = uiState.canRetry,
                    modifier = Modifier.fillMaxSize(),
                    onTryAgainButtonClicked = onTryAgainButtonClicked
                )
            },
            pageLoadErrorItemUi = {
                PageLoadErrorItemUi(
                    onTryAgainButtonClicked,
                    uiState.canRetry,
                    modifier = Modifier.fillMaxWidth()
                )
            },
            itemUi = { leaderboardEntry ->
                LeaderboardRow(leaderboardEntry)
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            values = PaddingValues(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.one
            ),
            loadingUi = {
                GenesisCenteredIntermittentProgressBar(
                    modifier = Modifier
                        .semantics {
                            // Lets screen readers announce the first-page load, since the progress
                            // bar has no text of its own.
                            contentDescription = firstPageLoadAccessibilityText
                        }
                )
            },
            nextPageLoadUi = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            // The Box spans the full width so the next-page indicator sits centred
                            // under the last row.
                            contentDescription = nextPageLoadAccessibilityText
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The bar carries the same description as its Box.
                    GenesisIntermittentProgressBar(
                        modifier = Modifier.align(Alignment.Center)
                            .semantics {
                                contentDescription = nextPageLoadAccessibilityText
                            }
                    )
                }
            }
        )

        // The rank card is drawn below the list, outside its scrolling area, so it stays in view
        // while the list scrolls.
        if(uiState.showUserRank) {
            UserRankCard(uiState.userLeaderboardRankState)
        }

    }
}

/**
 * Left out of coverage reports. The preview is rendered once for each theme that
 * ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Challenges", name = "Challenge Leaderboard Tab")
@Composable
fun ChallengeLeaderboardScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    // Wrapping in GenesisTheme supplies the spacing and styles the screen reads through
    // GenesisTheme.
    GenesisTheme(theme) {
        ChallengeLeaderboardScreen(
            // No file declares the preview's paging sample (PreviewPaginationDataState), so the
            // preview shows the screen's start state.
            uiState = ChallengeLeaderboardUiState.DEFAULT,
            onCloseClicked = {},
            onEndOfListReached = {},
            onTryAgainButtonClicked = {}
        )
    }
}
