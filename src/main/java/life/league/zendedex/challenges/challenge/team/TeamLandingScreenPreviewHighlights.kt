/*
 * Previews the team landing screen in light and dark themes as the challenge owner on the
 * Highlights tab. The state marks both public and team data as not loading, while the leaderboard
 * and highlight leads stay in Loading and the footer is Empty. This shows the owner's view before
 * those two lists arrive. Every action is a no-op reference and getUiModels is an empty lambda, so
 * the preview triggers no work.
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
private fun TeamLandingScreenPreviewHighlights() {
    TeamLandingScreen(
        state = TeamLandingUiState(
            teamChallenge = Loaded(
                teamPreview.copy(
                    isChallengeOwner = true,
                ),
            ),
            pagination = PaginationData.default,
            isPublicDataLoading = false,
            isTeamDataLoading = false,
            leaderboard = Loading(),
            visibleTabs = TeamLandingPagerTab.entries,
            selectedTab = TeamLandingPagerTab.Highlights,
            highlightLeads = Loading(),
            footer = TeamLandingFooterUiState.Empty,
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
