/*
 * Previews the team landing screen for a non-owner whose join is blocked. The footer is a join
 * button with isCapacityReached true and canUserJoinTeam false. isPublicDataLoading is true while
 * isTeamDataLoading is false, so the loading flag and the blocked button appear in the same frame.
 * The Highlights tab is selected, and the leaderboard and highlight leads stay in Loading.
 */
package life.league.zendedex.challenges.challenge.team

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.zendedex.challenges.challenge.team.footer.TeamLandingFooterUiState
import life.league.zendedex.challenges.paging.PaginationData

@Composable
@PreviewLightDark
private fun TeamLandingScreenPreviewJoinButton() {
    TeamLandingScreen(
        state = TeamLandingUiState(
            teamChallenge = Loaded(
                teamPreview.copy(
                    isChallengeOwner = false,
                ),
            ),
            pagination = PaginationData.default,
            isPublicDataLoading = true,
            isTeamDataLoading = false,
            leaderboard = Loading(),
            visibleTabs = TeamLandingPagerTab.entries,
            selectedTab = TeamLandingPagerTab.Highlights,
            highlightLeads = Loading(),
            footer = TeamLandingFooterUiState.JoinTeamButton(
                isCapacityReached = true,
                canUserJoinTeam = false,
            ),
        ),
        getUiModels = {},
        onDismiss = ::onDismissNoOp,
        onBack = ::onBackNoOp,
        onRetry = ::onRetryNoOp,
        onTabChanged = ::onTabChangedNoOp,
        onHighlightReaction = ::onHighlightReactionNoOp,
        onHighlightClick = ::onHighlightClickNoOp,
        onJoin = ::onJoinNoOp,
        onLeave = ::onLeaveNoOp,
        onInvite = ::onInviteNoOp,
        onAbout = ::onAboutNoOp,
    )
}
